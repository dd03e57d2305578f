/*
 * Static wrappers that read the wifi_on global setting, create an EGL context, and set a view's
 * text direction or alignment; nothing is stored between calls.
 */
package app.compat;

import android.content.ContentResolver;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.provider.Settings;
import android.view.View;

public final class EglContextCompat {
    public static int getWifiOn(ContentResolver resolver) {
        return Settings.Global.getInt(resolver, "wifi_on", 0);
    }

    public static EGLContext createEglContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        // Passing EGL14.EGL_NO_CONTEXT as shareContext gives a context that shares no objects; the
        // 0 is the start offset into attribList.
        return EGL14.eglCreateContext(display, config, shareContext, attribList, 0);
    }

    public static void setTextDirectionLocale(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    public static void setTextAlignmentGravity(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
    }
}
