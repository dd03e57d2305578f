/*
 * Static wrappers that read two global settings, fetch the default EGL display, register a display
 * listener, and set a view's layout direction or text alignment.
 */
package app.compat;

import android.content.ContentResolver;
import android.hardware.display.DisplayManager;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.provider.Settings;
import android.view.View;

public final class DisplayListenerCompat {
    public static float getAnimatorDurationScale(ContentResolver resolver) {
        // Defaults to 1.0f, normal animation speed, when the setting is missing; a stored 0 means
        // animations are off.
        return Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f);
    }

    public static int getForceFsgNavBar(ContentResolver resolver) {
        return Settings.Global.getInt(resolver, "force_fsg_nav_bar", 0);
    }

    public static EGLDisplay getEglDisplay() {
        return EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    }

    public static void registerDisplayChangeListener(DisplayManager self, DisplayManager.DisplayListener listener) {
        // A null Handler delivers the listener's callbacks on the calling thread's Looper, so the
        // caller's thread needs one.
        self.registerDisplayListener(listener, null);
    }

    public static void setLayoutDirectionLocale(View self) {
        self.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    public static void setTextAlignmentViewStartAlt(View self) {
        // Uses the same value as DisplayCompat.setTextAlignmentViewStart.
        self.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}
