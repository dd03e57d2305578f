/*
 * Dialog button listener that picks its action by type. Type 0 stops the scan of a UserFonts
 * target and dismisses the dialog. Any other type passes an Activity target and the dialog to
 * LauncherSetting.handleActivityDialogClick.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.data.UserFonts;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogButtonListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ((UserFonts) target).StopScaning();
                // Only the type 0 branch dismisses the dialog in this method. The other branch
                // hands the dialog on without dismissing it.
                dialog.dismiss();
                return;
            default:
                LauncherSetting.handleActivityDialogClick((Activity) target, dialog);
                return;
        }
    }
}
