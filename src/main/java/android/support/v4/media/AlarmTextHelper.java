/*
 * Wraps single platform calls for a permission check, a resource icon, an exact wakeup alarm and a
 * fixed text appearance; the methods are independent and share no state.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.widget.TextView;

public final class AlarmTextHelper {
    public static int checkContentProviderPermission(Activity activity) {
        return activity.checkSelfPermission("com.google.android.gm.permission.READ_CONTENT_PROVIDER");
    }

    public static Icon createIconWithResource(int i, String str) {
        // The platform call takes the package name first and the resource id second, the reverse
        // of this method's parameters.
        return Icon.createWithResource(str, i);
    }

    public static void scheduleExactWhileIdle(AlarmManager alarmManager, long j, PendingIntent pendingIntent) {
        // Because of RTC_WAKEUP, j is wall-clock time in milliseconds since the epoch, and the
        // alarm may fire even while the device is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, j, pendingIntent);
    }

    public static void applyTextAppearance(TextView textView) {
        textView.setTextAppearance(2131952608);
    }
}
