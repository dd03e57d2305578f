/*
 * Dialog click listener that routes by type. Type 0 goes to
 * ABCDrawerPrefActivity.handleDialogClick and any other value goes to
 * LauncherSetting.handleDialogClick. Both handlers receive the host activity and the dialog.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseSettingActivity activity;
    public final Activity host;

    public DialogClickHandler(BaseSettingActivity activity, BaseSettingActivity host, int type) {
        this.type = type;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                // For type 0, activity must be an ABCDrawerPrefActivity. For any other type it
                // must be a LauncherSetting. Otherwise the cast throws ClassCastException when the
                // click happens.
                ABCDrawerPrefActivity.handleDialogClick((ABCDrawerPrefActivity) activity, host, dialog);
                return;
            default:
                LauncherSetting.handleDialogClick((LauncherSetting) activity, host, dialog);
                return;
        }
    }
}
