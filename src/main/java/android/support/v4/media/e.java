/*
 * Mixed static helpers: int-code lookups, float arithmetic, binder unwrapping from a Parcel,
 * launcher device-profile access, string building, and one-element iterators for the coroutines
 * exception handler and main dispatcher factory. The class also gives a week-of-year number
 * through the LongIndexFunction interface, and p maps a style name to a code. None of it keeps
 * state between calls.
 */
package android.support.v4.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzt;
import com.ironsource.mediationsdk.logger.IronLog;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.LauncherAppState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class e implements dates.LongIndexFunction {
    /**
     * Codes 1–4 map to 0–3, then 5 jumps to 7 and 6 to 8; for example b(5) = 7. Other codes throw
     * a NullPointerException through throw null.
     */
    public static int b(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 7;
        }
        if (value == 6) {
            return 8;
        }
        throw null;
    }

    /**
     * For example c(2, 3, 4, 1) = 2 * 3 * 4 + 1 = 25.
     */
    public static float c(float deltaX, float deltaY, float f, float f2) {
        return (deltaX * deltaY * f) + f2;
    }

    /**
     * Scales the value's curve at scale1, then multiplies by scale2 and adds scale3.
     */
    public static float d(ScaledNumericValue value, float scale1, float scale2, float scale3) {
        return (value.getScale(scale1) * scale2) + scale3;
    }

    /**
     * Passes the message and cause to zzbzt.zzh, then returns a new RemoteException that carries
     * neither, for the caller to throw.
     */
    public static RemoteException e(String str, Throwable t) {
        zzbzt.zzh(str, t);
        return new RemoteException();
    }

    public static IObjectWrapper f(Parcel parcel) {
        // Reads the strong binder at the parcel's current position, so the caller must have
        // positioned the parcel there.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled before returning, so the caller must not touch it again.
        parcel.recycle();
        return wrapper;
    }

    public static DeviceProfile g() {
        // Three chained getters with no null checks, so a null at any step throws a
        // NullPointerException.
        return LauncherAppState.getInstanceNoCreate().getDynamicGrid().getDeviceProfile();
    }

    public static String h(String offset, Uri uri) {
        StringBuilder sb = new StringBuilder(offset);
        sb.append(uri);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder and returns everything in it, not just the two new parts.
     */
    public static String i(StringBuilder sb, int n, String action) {
        sb.append(n);
        sb.append(action);
        return sb.toString();
    }

    public static String j(StringBuilder sb, String path, String script, String id) {
        sb.append(path);
        sb.append(script);
        sb.append(id);
        return sb.toString();
    }

    public static StringBuilder k(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        return sb;
    }

    /**
     * Yields exactly one handler. Any Throwable while building it is rethrown as
     * ServiceConfigurationError, keeping its message and cause.
     */
    public static Iterator l() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Joins the two strings and logs them at verbose level through the given logger.
     */
    public static void m(String swfUrl, String url, IronLog log) {
        StringBuilder sb = new StringBuilder(swfUrl);
        sb.append(url);
        log.verbose(sb.toString());
    }

    /**
     * Same pattern as l, yielding one dispatcher factory.
     */
    public static Iterator n() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Codes outside 1–6 return the literal text "null" instead of throwing.
     */
    public static String o(int value) {
        if (value == 1) {
            return "NO_ERROR";
        }
        if (value == 2) {
            return "PROTOCOL_ERROR";
        }
        if (value == 3) {
            return "INTERNAL_ERROR";
        }
        if (value == 4) {
            return "FLOW_CONTROL_ERROR";
        }
        if (value == 5) {
            return "REFUSED_STREAM";
        }
        if (value == 6) {
            return "CANCEL";
        }
        return "null";
    }

    // Week within the year, from the calendar's day count for the date.
    @Override
    public Integer getWeekNumber(Long date, calendar.IntervalCalculator calendarCalculator) {
        // Asks the calculator for the day of the year from the date's year, month and day, then
        // groups by seven. For example, day 15 gives (15 − 1) / 7 + 1 = 3.
        return (calendarCalculator.getDayOfYear(datetime.TimeFields.getYear(date), datetime.TimeFields.getMonth(date), datetime.TimeFields.getDayOfMonth(date)) - 1) / 7 + 1;
    }

    /**
     * Matching is exact and case-sensitive; "spritz" does not match. A null name throws a
     * NullPointerException with a message, and an unknown name throws IllegalArgumentException
     * naming the missing constant.
     */
    public static int p(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("SPRITZ")) {
            return 1;
        } else {
            if (name.equals("TONAL_SPOT")) {
                return 2;
            }
            if (name.equals("VIBRANT")) {
                return 3;
            }
            if (name.equals("EXPRESSIVE")) {
                return 4;
            }
            if (name.equals("CONTENT")) {
                return 5;
            }
            throw new IllegalArgumentException("No enum constant com.android.systemui.monet.Style.".concat(name));
        }
    }
}
