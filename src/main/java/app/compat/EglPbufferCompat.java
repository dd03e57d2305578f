/*
 * Static wrappers covering an off-screen EGL pbuffer surface, the display's extension string and
 * display shutdown, plus a global settings read, layout and text alignment setters, and clearing
 * an AutoCompleteTextView's dismiss listener. The EGL calls need a display already passed through
 * eglInitialize (initializeEgl in SettingsEglCompat), and terminateEgl releases that
 * initialization.
 */
package app.compat;

import android.content.ContentResolver;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

public final class EglPbufferCompat {
    public static int getStayOnWhilePluggedIn(ContentResolver resolver) {
        // The stored value is a bit mask of power sources, so any nonzero result means at least
        // one source keeps the screen on; 0 comes back when the setting is missing.
        return Settings.Global.getInt(resolver, "stay_on_while_plugged_in", 0);
    }

    public static EGLSurface createPbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return EGL14.eglCreatePbufferSurface(display, config, attribList, 0);
    }

    public static String queryEglString(EGLDisplay display) {
        // Returns the extension names separated by spaces, which a caller can search for one
        // extension.
        return EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS);
    }

    public static void setLayoutDirectionFromInt(int layoutDirection, View self) {
        self.setLayoutDirection(layoutDirection);
    }

    public static void terminateEgl(EGLDisplay display) {
        EGL14.eglTerminate(display);
    }

    public static void setLayoutDirectionRtl(View self) {
        self.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public static void clearDismissListener(AutoCompleteTextView self) {
        self.setOnDismissListener(null);
    }

    public static void resetFrameLayoutDirection(FrameLayout self) {
        // The same value as setLayoutDirectionLtr.
        self.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public static void setTextAlignmentTextEnd(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
    }
}
