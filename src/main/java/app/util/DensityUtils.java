package app.util;

import android.content.Context;

public final class DensityUtils {
    /** Rounds to the nearest pixel, as DialogHelper does. */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
