/*
 * Wraps single calls: the built-in wallpaper as a drawable of a given size, an exact wall-clock
 * wakeup alarm, a seek on a remote controller and adding a child transition.
 */
package android.support.v4.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.media.RemoteController;
import android.transition.Transition;
import android.transition.TransitionSet;

public final class RemoteControlHelper {
    public static Drawable getBuiltInWallpaperDrawable(WallpaperManager wallpaperManager, int width, int height) {
        // scaleToFit false plus 0.5f alignment crops centered on both axes; width and height are the
        // target size in pixels.
        return wallpaperManager.getBuiltInDrawable(width, height, false, 0.5f, 0.5f);
    }

    public static void scheduleExact(AlarmManager alarmManager, long j, PendingIntent pendingIntent) {
        // Unlike AlarmTextHelper.scheduleExactWhileIdle, this alarm may be held back while the
        // device is idle.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, j, pendingIntent);
    }

    public static void seekPosition(RemoteController remoteController, long j) {
        // j is the target position in milliseconds.
        remoteController.seekTo(j);
    }

    public static void addChildTransition(TransitionSet transitionSet, Transition transition) {
        // The child runs according to the set's ordering, which is together by default.
        transitionSet.addTransition(transition);
    }
}
