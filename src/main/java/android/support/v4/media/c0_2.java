/*
 * Wrappers for reading a track duration from remote-control metadata, setting a view's
 * accessibility live-region mode, and removing targets from or adding listeners to a transition.
 * No state is shared between calls.
 */
package android.support.v4.media;

import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.transition.Transition;
import android.view.View;


public final class c0_2 {
    public static long d(RemoteController.MetadataEditor metaData) {
        // Reads the duration, with -1 when the key is absent.
        return metaData.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1L);
    }

    public static void k(int mode, View view) {
        // The int argument comes first and is passed unchanged as the live-region mode, with no
        // range check here.
        view.setAccessibilityLiveRegion(mode);
    }

    public static void o(Transition transition, View target) {
        // Undoes a target added to the transition; removing a view that is not a target leaves the
        // transition as it was.
        transition.removeTarget(target);
    }

    public static void p(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }
}
