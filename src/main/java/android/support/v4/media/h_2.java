/*
 * Static helpers for float layout math with rounding, building a billing result, string
 * concatenation, a code-to-shape-name lookup, and toString calls whose results are not used. No
 * state is kept between calls.
 */
package android.support.v4.media;

import android.content.pm.ServiceInfo;

import androidx.fragment.app.Fragment;

import com.model.creative.launcher.ShortcutInfo;

import java.util.LinkedList;

public final class h_2 {
    public static float a(float yAxisLower, float yAxisRange, float bottomSpacer, float bottomSpaceHeight) {
        // For example a(10, 4, 2, 5) = 5 + (10 − 4) * 2 = 17.
        return bottomSpaceHeight + ((yAxisLower - yAxisRange) * bottomSpacer);
    }

    /**
     * Sets the code and the message on the caller's builder before building, so the builder keeps
     * those values afterwards.
     */
    public static com.android.billingclient.api.BillingResult c(com.android.billingclient.api.BillingResult.Builder builder, int responseCode, String debugMessage) {
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static int b(float top, float ty, float scale) {
        // Adds before scaling, then rounds to the nearest int; for example (1.2 + 0.1) * 2 = 2.6
        // rounds to 3.
        return Math.round((top + ty) * scale);
    }

    /**
     * The fragment is appended through its toString, and a null fragment becomes "null".
     */
    public static String d(String str1, Fragment fragment, String str3) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(fragment);
        sb.append(str3);
        return sb.toString();
    }

    public static String e(String str1, String str2) {
        return str1 + str2;
    }

    // The toString() results below are not used.
    public static void f(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            serviceInfo.toString();
        }
    }

    public static void g(MediaBrowserCompat.ConnectionCallback callback) {
        if (callback != null) {
            callback.toString();
        }
    }

    public static void h(ShortcutInfo shortcutInfo) {
        if (shortcutInfo != null) {
            shortcutInfo.toString();
        }
    }

    public static void i(LinkedList list) {
        if (list != null) {
            list.toString();
        }
    }

    /**
     * Codes outside 1–3 return the literal text "null" instead of throwing.
     */
    public static String j(int value) {
        if (value == 1) {
            return "CROP";
        }
        if (value == 2) {
            return "ROUND";
        }
        if (value == 3) {
            return "SQUIRCLE";
        }
        return "null";
    }
}
