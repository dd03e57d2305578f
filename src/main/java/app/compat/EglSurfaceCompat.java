/*
 * Static wrappers that destroy an EGL context, swap a surface's buffers to present a frame, and
 * set a view's text direction or a LinearLayout's relative padding.
 */
package app.compat;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.View;
import android.widget.LinearLayout;

public final class EglSurfaceCompat {
    public static void destroyEglContext(EGLDisplay display, EGLContext context) {
        EGL14.eglDestroyContext(display, context);
    }

    public static void swapEglBuffers(EGLDisplay display, EGLSurface surface) {
        // Posts the back buffer of the surface for display; the surface has to be current on this
        // thread, as makeEglCurrent makes it.
        EGL14.eglSwapBuffers(display, surface);
    }

    public static void setTextDirectionLtr(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_LTR);
    }

    public static void setStartPaddingRelative(LinearLayout self, int padding) {
        // Start padding follows layout direction, so under RTL it lands on the right; top and
        // bottom become 0 and end becomes 1 px.
        self.setPaddingRelative(padding, 0, 1, 0);
    }

    public static void setTextDirectionInherit(View self) {
        self.setTextDirection(View.TEXT_DIRECTION_INHERIT);
    }
}
