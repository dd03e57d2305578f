/*
 * Stateless helpers for index arithmetic, string and map building, receiver registration and
 * code-to-name lookup. The class also implements two interfaces: an empty ripple-finished
 * callback, and a week number counted from the day of the month. Methods that take a StringBuilder
 * append to the caller's builder, so what they add depends on what is already in it.
 */
package android.support.v4.media;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Parcelable;
import android.preference.Preference;

import com.launcher.theme.store.RippleView;
import com.model.creative.launcher.Launcher;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.HashMap;

public final class b_2 implements RippleView.OnRippleFinishedListener, dates.LongIndexFunction {
    /**
     * Adds before multiplying, with no overflow check; for example c(2, 3, 4, 5) = (2 + 3) * 4 + 5
     * = 25.
     */
    public static int c(int innerIndex, int innerSize, int innerOffset, int columns) {
        return (innerIndex + innerSize) * innerOffset + columns;
    }

    public static String d(String prefix, int col, String delim) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(col);
        sb.append(delim);
        return sb.toString();
    }

    public static String e(String str1, int int1, String str2, int int2) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(int1);
        sb.append(str2);
        sb.append(int2);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, including anything appended
     * before this call.
     */
    public static String f(String urlString, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(urlString));
        return builder.toString();
    }

    /**
     * Returns the builder still open so more parts can follow.
     */
    public static StringBuilder g(String offset, int index, String size) {
        StringBuilder sb = new StringBuilder(offset);
        sb.append(index);
        sb.append(size);
        return sb;
    }

    /**
     * Each call makes a new single-entry map; a null key or value is accepted, since HashMap
     * allows both.
     */
    public static HashMap h(String what, String caption) {
        HashMap hashMap = new HashMap();
        hashMap.put(what, caption);
        return hashMap;
    }

    // The toString() results below are not used.
    public static void i(Rect r) {
        if (r != null) {
            r.toString();
        }
    }

    public static void j(Parcelable parcelable) {
        if (parcelable != null) {
            parcelable.toString();
        }
    }

    public static void k(Preference preference) {
        if (preference != null) {
            preference.toString();
        }
    }

    public static void l(com.da.config.Config config) {
        if (config != null) {
            config.toString();
        }
    }

    public static void m(com.da.config.ConfigItem configItem) {
        if (configItem != null) {
            configItem.toString();
        }
    }

    public static void n(Object obj) {
        if (obj != null) {
            obj.toString();
        }
    }

    /**
     * Creates a new filter for just the one action and registers receiver on the launcher's
     * context with it.
     */
    public static void o(String action, Launcher launcher, BroadcastReceiver receiver) {
        IntentFilter launchFilter = new IntentFilter(action);
        launcher.registerReceiver(receiver, launchFilter);
    }

    /**
     * Ripple completion is ignored.
     */
    @Override
    public void onRippleFinished(RippleView rippleView) {
    }

    /**
     * Appends in argument order and returns nothing; the caller reads the builder afterwards.
     */
    public static void p(StringBuilder sb, String str1, String str2, String str3, String str4) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    // Week within the month, counted from day 1.
    @Override
    public Integer getWeekNumber(Long date, calendar.IntervalCalculator calendarCalculator) {
        // Only the day of the month counts; integer division groups days 1–7 as week 1 and 8–14 as
        // week 2. For example, day 15 gives (15 − 1) / 7 + 1 = 3, and day 31 gives 5.
        return (datetime.TimeFields.getDayOfMonth(date) - 1) / 7 + 1;
    }

    /**
     * Codes outside 1–3 return the literal text "null" instead of throwing.
     */
    public static String q(int value) {
        if (value == 1) {
            return "Correct";
        }
        if (value == 2) {
            return "Animate";
        }
        if (value == 3) {
            return "Wrong";
        }
        return "null";
    }
}
