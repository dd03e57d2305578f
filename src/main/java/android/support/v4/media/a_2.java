/*
 * Static helpers for string building, boolean and name lookups by small int codes, and adding
 * finger items to a list. The class also implements the ripple-finished callback with an empty
 * body. Apart from g, which adds to the caller's list, no method changes anything outside itself.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.launcher.theme.store.RippleView;
import com.liveeffectlib.finger.FingerItem;
import com.model.creative.launcher.Launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class a_2 implements RippleView.OnRippleFinishedListener {
    /**
     * Codes 1, 3 and 5 give true, and 2, 4 and 6 give false. Any other value reaches throw null,
     * which raises a NullPointerException; for example a(7) throws.
     */
    public static boolean a(int value) {
        if (value == 1) {
            return true;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return true;
        }
        if (value == 4) {
            return false;
        }
        if (value == 5) {
            return true;
        }
        if (value == 6) {
            return false;
        }
        throw null;
    }

    /**
     * Appends n through StringBuilder.append(Object), so a null n becomes the text "null", while a
     * null what throws in the constructor.
     */
    public static String c(String what, Object n) {
        StringBuilder sb = new StringBuilder(what);
        sb.append(n);
        return sb.toString();
    }

    public static String d(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; for example ("a",
     * 1, "b", 2, "c") holds "a1b2c".
     */
    public static StringBuilder e(String header, int index, String middle, int stage, String suffix) {
        StringBuilder sb = new StringBuilder(header);
        sb.append(index);
        sb.append(middle);
        sb.append(stage);
        sb.append(suffix);
        return sb;
    }

    /**
     * Like e but with five strings, and the builder is returned still open for more appends.
     */
    public static StringBuilder f(String str1, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /**
     * The list is raw, so nothing checks its element type; each call appends one new FingerItem to
     * the end.
     */
    public static void g(int section, int index, String id, int[] values, ArrayList list) {
        list.add(new FingerItem(section, index, id, values));
    }

    // The toString() results below are not used.
    public static void h(Context context) {
        if (context != null) {
            context.toString();
        }
    }

    public static void i(Intent intent) {
        if (intent != null) {
            intent.toString();
        }
    }

    public static void j(Bundle bundle) {
        if (bundle != null) {
            bundle.toString();
        }
    }

    public static void k(IBinder binder) {
        if (binder != null) {
            binder.toString();
        }
    }

    public static void l(com.ironsource.sdk.g.d_2.e event) {
        if (event != null) {
            event.toString();
        }
    }

    public static void m(Launcher.State state) {
        if (state != null) {
            state.toString();
        }
    }

    public static void n(WeakReference weakReference) {
        if (weakReference != null) {
            weakReference.toString();
        }
    }

    /**
     * Ripple completion is ignored; this instance exists only to satisfy the listener interface.
     */
    @Override
    public void onRippleFinished(RippleView rippleView) {
    }

    /**
     * Unlike a, an unknown code does not throw; it returns the literal text "null".
     */
    public static String o(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (value == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }
}
