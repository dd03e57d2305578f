/*
 * Reads the uri and extraLongLived keys from a PersistableBundle, shapes an Outline as a rounded
 * rectangle and starts nested scrolling on a view.
 */
package android.support.v4.media;

import android.graphics.Outline;
import android.os.PersistableBundle;
import android.view.View;

public final class MediaOutlineHelper {
    public static String getUri(PersistableBundle persistableBundle) {
        return persistableBundle.getString("uri");
    }

    /**
     * Rectangle is anchored at the origin: (100, 40, 8f)
     * covers 0..100 by 0..40.
     */
    public static void applyRoundRect(Outline outline, int width, int height, float radius) {
        outline.setRoundRect(0, 0, width, height, radius);
    }

    public static boolean beginNestedScroll(int i, View view) {
        return view.startNestedScroll(i);
    }

    public static boolean isLongLived(PersistableBundle persistableBundle) {
        // Only the key's presence counts, so an entry stored as false or null still returns true.
        return persistableBundle.containsKey("extraLongLived");
    }
}
