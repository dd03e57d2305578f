/*
 * Groups static arithmetic, string-building and logging helpers with an instance method for
 * indexing.LongIndexFunction. That method turns a long value into a week number from the year,
 * month and day of month that datetime.TimeFields reads from it, using a
 * calendar.IntervalCalculator offset.
 */
package android.support.v4.media;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.ironsource.mediationsdk.logger.IronLog;
import com.model.creative.launcher.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public final class MathHelper implements indexing.LongIndexFunction {
    // Zero-based week index: day value minus the calculator's offset, in whole weeks.
    @Override
    public Integer compute(Long l, calendar.IntervalCalculator intervalCalculator) {
        // Integer division truncates, and 1 is then taken off; for example, day 22 with offset 1
        // gives 21 / 7 = 3, and 3 - 1 = 2.
        return (datetime.TimeFields.getDayOfMonth(l) - intervalCalculator.dayOffset(datetime.TimeFields.getYear(l), datetime.TimeFields.getMonth(l))) / 7 - 1;
    }

    public static float scaleThenAdd(float f, float f2, float f3, float f4) {
        // Evaluated as (f * f2) / f3 + f4; for example, (2, 3, 4, 1) gives 6 / 4 + 1 = 2.5. An f3
        // of 0 yields infinity or NaN rather than an exception.
        return f * f2 / f3 + f4;
    }

    public static float nextScaled(Random random, float f, float f2) {
        // nextFloat is in [0, 1), so the result lies in [-f2, f - f2); for example, f = 10 and f2
        // = 5 give values from -5 up to just under 5.
        return (f * random.nextFloat()) - f2;
    }

    public static int indexOffset(int i, int i2, int i3, int i4) {
        // Integer division truncates toward zero, and an i3 of 0 throws ArithmeticException; for
        // example, (17, 2, 5, 1) gives 15 / 5 + 1 = 4.
        return i4 + ((i - i2) / i3);
    }

    /**
     * The list gets the passed-in info, while the caller gets a new separate object built from
     * appWidgetId and itemType.
     */
    public static LauncherAppWidgetInfo addWidgetInfo(ArrayList arrayList, LauncherAppWidgetInfo launcherAppWidgetInfo, int appWidgetId, int itemType) {
        arrayList.add(launcherAppWidgetInfo);
        return new LauncherAppWidgetInfo(appWidgetId, itemType);
    }

    public static String appendPackageName(Context context, StringBuilder sb, String str) {
        // The caller's builder is changed in place, so any text it already held comes before the
        // package name in the result.
        sb.append(context.getPackageName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatWithLong(String str, long j) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void logFragment(Fragment fragment) {
        if (fragment != null) {
            fragment.toString();
        }
    }

    public static void logAdError(AdError adError) {
        if (adError != null) {
            adError.toString();
        }
    }

    public static void logVerbose(StringBuilder sb, String str, IronLog ironLog) {
        // The whole buffer, including any earlier contents, is logged, and the builder keeps the
        // appended text afterwards.
        sb.append(str);
        ironLog.verbose(sb.toString());
    }

    public static void logList(ArrayList arrayList) {
        if (arrayList != null) {
            arrayList.toString();
        }
    }

    public static void logMap(Map map) {
        if (map != null) {
            map.toString();
        }
    }

    public static float subtractScaleAdd(float f, float f2, float f3, float f4) {
        // For example, (10, 2, 4, 1) gives 8 / 4 + 1 = 3.
        return ((f - f2) / f3) + f4;
    }

    public static int multiplyScaleAdd(int i, int i2, int i3, int i4) {
        // i * i2 is computed in int before dividing, so a large product can overflow; for example,
        // (7, 3, 2, 0) gives 21 / 2 = 10.
        return i * i2 / i3 + i4;
    }
}
