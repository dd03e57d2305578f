/*
 * Static wrappers that pick the default display from a DisplayManager, set a view's text alignment
 * or layout direction, make an EGL context and surfaces current, mark an accessibility node as
 * labelling a view, and write densityDpi straight into a Configuration. No state is kept, so each
 * call stands alone.
 */
package app.compat;

import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Display;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public final class DisplayCompat {
    public static Display getDefaultDisplay(DisplayManager self) {
        return self.getDisplay(Display.DEFAULT_DISPLAY);
    }

    public static void setTextAlignmentValue(int textAlignment, View self) {
        self.setTextAlignment(textAlignment);
    }

    public static void setDensityDpi(Configuration self, int densityDpi) {
        // Only the object passed in changes; nothing here pushes the new density on to resources.
        self.densityDpi = densityDpi;
    }

    public static void makeEglCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // Binds the context to the draw and read surfaces on the calling thread; releaseEglThread
        // in AccessibilityCompat drops that binding for the thread.
        EGL14.eglMakeCurrent(display, draw, read, context);
    }

    public static void setLayoutDirectionInherit(View self) {
        self.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
    }

    public static void setLabelForView(View self, AccessibilityNodeInfo info) {
        info.setLabelFor(self);
    }

    public static void setTextAlignmentViewStart(TextView self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    public static void setTextAlignmentCenter(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
