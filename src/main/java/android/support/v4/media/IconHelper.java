/*
 * Wraps a READ_MEDIA_IMAGES permission check, icon creation from raw image bytes and setting an
 * icon's tint list; none of them keep state.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;

public final class IconHelper {
    public static int checkReadMediaImagesPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    /**
     * Reads bytes 0 to length-1, so length must not exceed the array length.
     */
    public static Icon createIconWithData(byte[] data, int length) {
        return Icon.createWithData(data, 0, length);
    }

    public static void setTintList(Icon icon, ColorStateList colorStateList) {
        icon.setTintList(colorStateList);
    }
}
