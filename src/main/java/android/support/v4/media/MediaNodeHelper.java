/*
 * Wraps single calls: removing a view from an accessibility node's children, reading the
 * extraLocusId key, setting a media description's icon URI, adding string metadata and turning on
 * outline clipping for a view.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MediaNodeHelper {
    public static boolean removeChild(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.removeChild(view);
    }

    public static String getLocusId(PersistableBundle persistableBundle) {
        return persistableBundle.getString("extraLocusId");
    }

    public static void setIconUri(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }

    public static void putString(MediaMetadata.Builder builder, String str, String str2) {
        builder.putString(str, str2);
    }

    public static void enableClipToOutline(View view) {
        // Clipping follows the view's current Outline, so drawn content takes that outline's
        // shape, such as a rounded rectangle.
        view.setClipToOutline(true);
    }
}
