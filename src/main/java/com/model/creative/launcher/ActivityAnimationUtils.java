/*
 * Static wrappers for two framework calls: building a scale-up launch animation for an activity,
 * and turning off a change transition in a layout.
 */
package com.model.creative.launcher;

import android.animation.LayoutTransition;
import android.app.ActivityOptions;
import android.view.View;

public final class ActivityAnimationUtils {
    public static ActivityOptions makeScaleUpOptions(View view, int width, int height) {
        // The start point is fixed at (0, 0) in the view's coordinates, so the animation grows
        // from the view's top-left corner to width by height pixels.
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, width, height);
    }

    public static void disableChangeAppearingTransition(LayoutTransition transition) {
        transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
    }
}
