/*
 * Thin wrappers for reading remote-control metadata, managing a client's listener, adding targets
 * and listeners to transitions, and running one script in a WebView. None of them keeps state.
 */
package android.support.v4.media;

import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.transition.Transition;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;


public final class b0_2 {
    public static String g(RemoteController.MetadataEditor metaData) {
        // Reads the title. The text "null" is returned when the key is absent.
        return metaData.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
    }

    public static void i(RemoteControlClient client) {
        // Passing null clears any metadata update listener the client had.
        client.setMetadataUpdateListener(null);
    }

    public static void j(Transition transition, View target) {
        transition.addTarget(target);
    }

    public static void k(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    public static void n(WebView webView, ValueCallback callback) {
        // The script returns the page's MOBILE_LOADER_VERSION global. The WebView runs it
        // asynchronously and hands the result to callback later, not before this method returns.
        webView.evaluateJavascript("(function() { return MOBILE_LOADER_VERSION; })();", callback);
    }
}
