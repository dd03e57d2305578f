/*
 * Static one-line wrappers around Android framework calls: two read integer global settings with a
 * default of 0, two drive EGL14 window-surface creation and per-thread release, and the rest set a
 * view's text direction, text alignment or accessibility labelling, or let a WebView play media
 * without a user gesture. No state is kept, so the calls can come in any order.
 */
package app.compat;

import android.content.ContentResolver;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebSettings;

public final class AccessibilityCompat {
    public static int getDevelopmentSettingsEnabled(ContentResolver resolver) {
        // Returns 0 when the setting is missing or is not a valid integer.
        return Settings.Global.getInt(resolver, "development_settings_enabled", 0);
    }

    public static EGLSurface createWindowSurface(EGLDisplay display, EGLConfig config, Surface window, int[] attribList) {
        // The trailing 0 is the offset in attribList where EGL starts reading, and the list must
        // end with EGL_NONE.
        return EGL14.eglCreateWindowSurface(display, config, window, attribList, 0);
    }

    public static void releaseEglThread() {
        EGL14.eglReleaseThread();
    }

    public static void setLabelForId(int id, View self) {
        self.setLabelFor(id);
    }

    public static void setTextDirectionRtl(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_RTL);
    }

    public static void setLabeledByView(View self, AccessibilityNodeInfo info) {
        // The node is marked as labelled by self; setLabelForView in DisplayCompat sets the
        // opposite link.
        info.setLabeledBy(self);
    }

    public static void allowMediaPlaybackWithoutGesture(WebSettings self) {
        self.setMediaPlaybackRequiresUserGesture(false);
    }

    public static int getAirplaneModeOn(ContentResolver resolver) {
        return Settings.Global.getInt(resolver, "airplane_mode_on", 0);
    }

    public static void setTextAlignmentInherit(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
    }

    public static void setTextDirectionFirstStrong(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }
}
