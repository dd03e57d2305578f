/*
 * Static helpers for float layout arithmetic, building a libGDX StringBuilder, filling a map with
 * four int entries, and calling toString on various objects without using the result. No state is
 * kept between calls.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Messenger;
import android.text.Layout;

import com.bumptech.glide.load.ImageHeaderParser;

import java.net.URL;
import java.util.HashMap;

public final class g_2 {
    public static float a(float mag, float cosAngle, float rightDir, float right) {
        // For example a(2, 0.5, 1, 3) = 2 * 0.5 + 1 + 3 = 5.
        return (mag * cosAngle) + rightDir + right;
    }

    public static float j(float targetHeight, float sourceHeight, float offset, float ratio) {
        // For example j(2, 3, 10, 2) = (10 − 6) / 2 = 2. A ratio of 0 gives infinity or NaN rather
        // than an exception, because this is float math.
        return (offset - targetHeight * sourceHeight) / ratio;
    }

    public static com.badlogic.gdx.utils.StringBuilder b(int capacity, char part) {
        // The capacity only sizes the buffer; the result holds just the one char.
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder(capacity);
        sb.append(part);
        return sb;
    }

    /**
     * Ints are boxed as Integer values in the raw map. If two keys are equal, the later put wins;
     * for example key4 would replace key1's value.
     */
    public static void c(int highLevel, HashMap map, String key1, int medium, String key2, int low, String key3, int paused, String key4) {
        map.put(key1, highLevel);
        map.put(key2, medium);
        map.put(key3, low);
        map.put(key4, paused);
    }

    // The toString() results below are not used.
    public static void d(Dialog dialog) {
        if (dialog != null) {
            dialog.toString();
        }
    }

    public static void e(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.toString();
        }
    }

    public static void f(Messenger messenger) {
        if (messenger != null) {
            messenger.toString();
        }
    }

    public static void g(Layout.Alignment alignment) {
        if (alignment != null) {
            alignment.toString();
        }
    }

    public static void h(ImageHeaderParser.ImageType imageType) {
        if (imageType != null) {
            imageType.toString();
        }
    }

    public static void i(URL url) {
        if (url != null) {
            url.toString();
        }
    }
}
