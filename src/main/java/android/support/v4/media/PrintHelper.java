/*
 * Wraps unrelated calls: reading the artist from a remote controller's metadata editor, reporting
 * a failed print write and removing one transition from a transition set.
 */
package android.support.v4.media;

import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.print.PrintDocumentAdapter;
import android.transition.Transition;
import android.transition.TransitionSet;

public final class PrintHelper {
    public static String getStringFromEditor(RemoteController.MetadataEditor metadataEditor) {
        // Yields the four-letter text "null", not a null reference, when the artist is absent.
        return metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null");
    }

    public static void reportWriteFailure(PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        // A null error message reports the failure without any description of it.
        writeResultCallback.onWriteFailed(null);
    }

    public static void removeChildTransition(TransitionSet transitionSet, Transition transition) {
        transitionSet.removeTransition(transition);
    }
}
