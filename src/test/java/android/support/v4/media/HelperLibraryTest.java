/*
 * Robolectric tests that pin the exact results of helper methods: week numbers computed from dates
 * through an IntervalCalculator, lookups between names and ids, number formulas, string builders,
 * logging, launcher model helpers, and binder and coroutine iterator plumbing. Each test builds
 * its inputs in place, calls the helpers directly and compares exact values, so a changed formula
 * or lookup fails here. Every date test gets its instant from the at helper.
 */
package android.support.v4.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.ironsource.mediationsdk.logger.IronLog;
import com.liveeffectlib.finger.FingerItem;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;

import calendar.IntervalCalculator;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelperLibraryTest {
    /**
     * Returns the epoch millis of local noon on that day. GregorianCalendar months are zero-based,
     * hence m - 1, so at(2024, 9, 1) is 1 September 2024. Noon keeps the instant well inside the
     * day, away from midnight.
     */
    private static Long at(int y, int m, int d) {
        return new GregorianCalendar(y, m - 1, d, 12, 0).getTimeInMillis();
    }

    @Test
    public void weekNumbers() {
        IntervalCalculator cal = new IntervalCalculator();
        MathHelper mh = new MathHelper();
        // The zero-based row of the day in its month's calendar, weeks starting on Sunday.
        assertEquals(0, (int) mh.compute(at(2024, 9, 1), cal));
        // September 2024 starts on a Sunday, so row 0 is the 1st to the 7th, and Saturday the 14th
        // ends row 1.
        assertEquals(1, (int) mh.compute(at(2024, 9, 14), cal));
        assertEquals(0, (int) mh.compute(at(2025, 1, 1), cal));
        // January 2024 starts on a Monday, so its rows begin on Sunday 31 December, the 7th and
        // the 14th, which puts the 15th in row 2.
        assertEquals(2, (int) mh.compute(at(2024, 1, 15), cal));
        // June 2024 starts on a Saturday, alone in row 0 after five days of May, so Sunday the
        // 30th opens row 5.
        assertEquals(5, (int) mh.compute(at(2024, 6, 30), cal));
        // The expected week numbers fit Sunday-started weeks counted from the one holding 1
        // January: 2023 began on a Sunday, and Sunday 31 December is day 365, which opens week 53.
        assertEquals(53, (int) new e().getWeekNumber(at(2023, 12, 31), cal));
        // In 2024, week 2 begins on 7 January, and 1 March is day 61 of the leap year, so (61 - 7)
        // / 7 = 7 further weeks gives week 9.
        assertEquals(9, (int) new e().getWeekNumber(at(2024, 3, 1), cal));
        // Weeks starting on 31 December and on 7, 14, 21 and 28 January put the 31st in week 5.
        assertEquals(5, (int) new b_2().getWeekNumber(at(2024, 1, 31), cal));
    }

    /**
     * Each assertion pins one lookup result, including the literal string "null" expected from
     * e.o(9) and h_2.j(0), and the exceptions expected for id 30 and for a lower-case name.
     */
    @Test
    public void flagAndEnumNames() {
        assertEquals(29, c.a("API_PARAMS"));
        assertEquals(29, c.a(""));
        assertEquals("API_PARAMS", c.m(6));
        assertThrows(NullPointerException.class, () -> c.m(30));
        assertTrue(c.b(4));
        assertEquals(7, e.b(5));
        assertEquals("CANCEL", e.o(6));
        assertEquals("null", e.o(9));
        assertEquals(3, e.p("VIBRANT"));
        assertThrows(IllegalArgumentException.class, () -> e.p("vibrant"));
        assertEquals("DECODE_DATA", a_2.o(3));
        assertEquals("Animate", b_2.q(2));
        assertEquals("SQUIRCLE", h_2.j(3));
        assertEquals("null", h_2.j(0));
    }

    /**
     * Floats are compared with a delta of 0, so any change to a computed value, however small,
     * fails.
     */
    @Test
    public void arithmetic() {
        assertEquals(9f, MathHelper.scaleThenAdd(6, 4, 3, 1), 0);
        assertEquals(8, MathHelper.indexOffset(10, 3, 2, 5));
        assertEquals(4f, MathHelper.subtractScaleAdd(10, 4, 2, 1), 0);
        assertEquals(11, MathHelper.multiplyScaleAdd(7, 3, 2, 1));
        assertEquals(25f, e.c(2, 3, 4, 1), 0);
        assertEquals(4f, e.d(new ScaledNumericValue(), 0.5f, 3, 1), 0);
        assertEquals(10f, h_2.a(5, 2, 3, 1), 0);
        assertEquals(5, h_2.b(1, 0.5f, 3));
        assertEquals(21, b_2.c(2, 3, 4, 1));
    }

    @Test
    public void textBuilders() {
        assertEquals("a1b2c", a_2.e("a", 1, "b", 2, "c").toString());
        // The expected "xa+b%2F" shows the text appended after the builder's existing "x", with
        // the space as + and the slash as %2F.
        assertEquals("xa+b%2F", b_2.f("a b/", new StringBuilder("x")));
        // The package name comes from the Robolectric application, so this expectation follows the
        // package the tests run under.
        assertEquals("com.model.creative.launcher/x",
                MathHelper.appendPackageName(RuntimeEnvironment.getApplication(), new StringBuilder(), "/x"));
        assertEquals("u:a://b", e.h("u:", Uri.parse("a://b")));
        // A Fragment's toString carries an instance-specific part, so only the prefix, the class
        // name and the suffix are matched.
        assertTrue(h_2.d("f:", new Fragment(), "!").matches("f:Fragment\\{.*!"));
    }

    @Test
    public void logging() {
        IronLog log = new IronLog();
        StringBuilder sb = new StringBuilder("a");
        // The same builder is passed to both calls, so the message at index 1 is expected to hold
        // all three parts appended so far.
        MathHelper.logVerbose(sb, "b", log);
        MathHelper.logVerbose(sb, "c", log);
        e.m("d", "e", log);
        assertEquals("abc", ShadowLog.getLogsForTag("IronLog").get(1).msg);
        assertEquals("de", ShadowLog.getLogsForTag("IronLog").get(2).msg);
        assertNull(e.e("m", new Throwable()).getMessage());
        // These null calls only check that the helpers accept null without throwing.
        MathHelper.logMap(null);
        c.k(null);
        g_2.i(null);
        h_2.h(null);
    }

    @Test
    public void launcherModelHelpers() {
        // A raw list lets widget infos and finger items share it, at indexes 0 and 1.
        ArrayList list = new ArrayList();
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(1, 4);
        LauncherAppWidgetInfo made = MathHelper.addWidgetInfo(list, info, 7, 5);
        assertSame(info, list.get(0));
        assertEquals(7, made.appWidgetId);
        assertEquals(5, made.itemType);
        a_2.g(2, 3, "f", new int[]{1}, list);
        assertEquals("f", ((FingerItem) list.get(1)).id);
        // The started Launcher also serves as the context that registers the receiver below.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        DeviceProfile dp = e.g();
        assertTrue(dp.numRows > 0 && dp.numColumns > 0 && dp.numHotseatIcons > 0);
        boolean[] got = {false};
        b_2.o("x.PING", launcher, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = true;
            }
        });
        launcher.sendBroadcast(new Intent("x.PING"));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got[0]);
    }

    @Test
    public void binderAndCoroutinePlumbing() {
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(ObjectWrapper.wrap("w").asBinder());
        // The parcel is rewound to position 0 after writing, so e.f reads the binder that was just
        // written.
        p.setDataPosition(0);
        assertEquals("w", ObjectWrapper.unwrap(e.f(p)));
        // Each iterator is expected to yield exactly one element of the given type.
        Iterator l = e.l();
        assertTrue(l.next() instanceof CoroutineExceptionHandler);
        assertFalse(l.hasNext());
        Iterator n = e.n();
        assertTrue(n.next() instanceof MainDispatcherFactory);
        assertFalse(n.hasNext());
    }
}
