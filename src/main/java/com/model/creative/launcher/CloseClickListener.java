/*
 * Click listener that finishes the PrimeSubsectionActivity it was given, so any view it is set on
 * works as a close button.
 */
package com.model.creative.launcher;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final PrimeSubsectionActivity activity;

    public CloseClickListener(PrimeSubsectionActivity primeSubsectionActivity) {
        this.activity = primeSubsectionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
