/*
 * Static wrappers that place a w×h box inside a container by gravity, choose an EGL config, and
 * set a view's layout direction or text alignment.
 */
package app.compat;

import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.view.Gravity;
import android.view.View;

public final class GravityEglCompat {
    public static void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
        // The layout direction is the one setLayoutDirectionLtr uses, so START and END gravity
        // resolve left to right.
        Gravity.apply(gravity, w, h, container, outRect, View.LAYOUT_DIRECTION_LTR);
    }

    public static void setLayoutDirectionLtr(View self) {
        self.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public static boolean chooseEglConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int[] numConfig) {
        // Asks for at most one config (the 1 before numConfig); numConfig[0] tells how many were
        // written, so a true result with numConfig[0] == 0 means nothing matched.
        return EGL14.eglChooseConfig(display, attribList, 0, configs, 0, 1, numConfig, 0);
    }

    public static void setTextAlignmentTextStart(View self) {
        self.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    }
}
