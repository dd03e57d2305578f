/*
 * Dialog click listener that passes the two activities it captured at construction, plus the
 * dialog, to ABCDrawerPrefActivity.handleDrawerDialogClick. The index of the clicked button is not
 * passed on.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class ABCDrawerDialogListener implements DialogInterface.OnClickListener {
    public final Activity host;
    public final ABCDrawerPrefActivity activity;

    public ABCDrawerDialogListener(ABCDrawerPrefActivity activity, ABCDrawerPrefActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        ABCDrawerPrefActivity.handleDrawerDialogClick(this.activity, this.host, d);
    }
}
