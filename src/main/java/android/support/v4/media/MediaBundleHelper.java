/*
 * Reads fixed keys from a PersistableBundle and wraps drawable loading by resource id and setting
 * a media description's text.
 */
package android.support.v4.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.os.PersistableBundle;

public final class MediaBundleHelper {
    public static int getExtraPersonCount(PersistableBundle persistableBundle) {
        // A missing extraPersonCount key yields 0.
        return persistableBundle.getInt("extraPersonCount");
    }

    public static Drawable loadDrawable(int i, Context context) {
        return context.getDrawable(i);
    }

    public static String getName(PersistableBundle persistableBundle) {
        // A missing name key yields null.
        return persistableBundle.getString("name");
    }

    public static void setDescription(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }
}
