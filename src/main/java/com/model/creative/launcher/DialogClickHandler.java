package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * Routes a dialog click by type. Type 0 goes to the drawer preference handler and every other
 * value to LauncherSetting.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseSettingActivity activity;
    public final Activity host;

    public DialogClickHandler(BaseSettingActivity baseSettingActivity, BaseSettingActivity activit, int i) {
        this.type = i;
        this.activity = baseSettingActivity;
        this.host = activit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.host;
        int i = this.type;
        BaseSettingActivity baseSettingActivity = this.activity;
        switch (i) {
            case 0:
                // The cast throws ClassCastException unless the activity given for type 0 is an
                // ABCDrawerPrefActivity. Other types need a LauncherSetting.
                ABCDrawerPrefActivity.handleDialogClick((ABCDrawerPrefActivity) baseSettingActivity, activity, dialog);
                return;
            default:
                LauncherSetting.handleDialogClick((LauncherSetting) baseSettingActivity, activity, dialog);
                return;
        }
    }
}
