/*
 * Static wrappers that set a view's text direction or alignment, read the animator duration scale,
 * and initialize an EGL display or destroy one of its surfaces.
 */
package app.compat;

import android.content.ContentResolver;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.provider.Settings;
import android.view.View;

public final class SettingsEglCompat {
    public static void setViewTextDirection(int textDirection, View self) {
        self.setTextDirection(textDirection);
    }

    public static void readAnimatorDurationScale(ContentResolver resolver) {
        Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f);
    }

    public static void destroyEglSurface(EGLDisplay display, EGLSurface surface) {
        // If the surface is current on some thread, EGL defers freeing it until it is no longer
        // current.
        EGL14.eglDestroySurface(display, surface);
    }

    public static void setTextDirectionAnyRtl(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
    }

    public static boolean initializeEgl(EGLDisplay display, int[] major, int[] minor) {
        // Returns false when the display cannot be initialized; on success the version numbers are
        // written into the two arrays.
        return EGL14.eglInitialize(display, major, 0, minor, 1);
    }

    public static void setTextAlignmentViewEnd(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
    }
}
