/*
 * A plain View carrying a listener interface whose single method receives the RippleView.
 */
package com.launcher.theme.store;

import android.content.Context;
import android.view.View;

public class RippleView extends View {
    public RippleView(Context context) {
        super(context);
    }

    public interface OnRippleFinishedListener {
        void onRippleFinished(RippleView rippleView);
    }
}
