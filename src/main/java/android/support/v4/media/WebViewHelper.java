/*
 * Wraps single calls: adding a boolean_value cursor column, storing the others' rating in remote
 * control metadata, adding or removing a transition listener, and evaluating JavaScript in a
 * WebView with the result ignored.
 */
package android.support.v4.media;

import android.database.MatrixCursor;
import android.media.MediaMetadataEditor;
import android.media.RemoteControlClient;
import android.os.Parcelable;
import android.transition.Transition;
import android.webkit.WebView;


public final class WebViewHelper {
    public static void addBooleanValue(MatrixCursor.RowBuilder rowBuilder, Integer num) {
        // An Integer rather than a Boolean is stored, and the value is dropped if the cursor has
        // no boolean_value column.
        rowBuilder.add("boolean_value", num);
    }

    public static void putParcelableObject(RemoteControlClient.MetadataEditor metadataEditor, Parcelable parcelable) {
        // The others' rating, unlike the user's rating that putUserRating writes.
        metadataEditor.putObject(MediaMetadataEditor.RATING_KEY_BY_OTHERS, parcelable);
    }

    public static void addTransitionListener(Transition transition, Transition.TransitionListener transitionListener) {
        transition.addListener(transitionListener);
    }

    public static void addStartListener(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    public static void evaluateEmptyJavascript(WebView webView) {
        // The empty function returns undefined, and no callback is passed, so nothing is returned
        // to the caller.
        webView.evaluateJavascript("(function(){})()", null);
    }

    public static void runJavascript(WebView webView, String script) {
        // The script runs as given in the page's context; its result is dropped.
        webView.evaluateJavascript(script, null);
    }

    public static void removeTransitionListener(Transition transition, Transition.TransitionListener transitionListener) {
        // A listener added by addTransitionListener or addStartListener can be removed here; other
        // listeners stay registered.
        transition.removeListener(transitionListener);
    }
}
