/*
 * Wraps single calls: reading artwork with a fallback bitmap, opening a content URI read-only with
 * cancellation, enabling WebView remote debugging, marking a bitmap premultiplied, registering the
 * user rating as editable, adding a transition listener and running a script that returns the
 * page's body text.
 */
package android.support.v4.media;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.MediaMetadataEditor;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.transition.Transition;
import android.webkit.ValueCallback;
import android.webkit.WebView;


import java.io.FileNotFoundException;

public final class WebHelper {
    public static Bitmap getBitmapFromEditor(RemoteController.MetadataEditor metadataEditor, Bitmap bitmap) {
        // Returns the passed bitmap when the artwork has no value.
        return metadataEditor.getBitmap(MediaMetadataEditor.BITMAP_KEY_ARTWORK, bitmap);
    }

    public static ParcelFileDescriptor openFileDescriptorWithSignal(ContentResolver contentResolver, Uri uri, CancellationSignal cancellationSignal) throws FileNotFoundException {
        // The r mode opens the file read-only; a missing file throws FileNotFoundException, and
        // cancelling the signal throws OperationCanceledException.
        return contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
    }

    public static void enableWebContentsDebugging() {
        // The setting is process-wide, so it affects every WebView in the app rather than a single
        // instance.
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void setPremultiplied(Bitmap bitmap) {
        // Marks the pixel data as already multiplied by alpha, which changes how the bitmap is
        // drawn and blended.
        bitmap.setPremultiplied(true);
    }

    public static void addEditableUserRatingKey(RemoteControlClient.MetadataEditor metadataEditor) {
        // Uses the same key that RatingHelper.putUserRating writes.
        metadataEditor.addEditableKey(MediaMetadataEditor.RATING_KEY_BY_USER);
    }

    public static void addResumeListener(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    public static void evaluateTextJavascript(WebView webView, ValueCallback valueCallback) {
        // The callback receives the result as a JSON string: an object whose text field holds
        // document.body.innerText.
        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", valueCallback);
    }
}
