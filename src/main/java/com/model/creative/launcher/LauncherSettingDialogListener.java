/*
 * Dialog click listener that passes a LauncherSetting, a Preference, an Activity and the dialog to
 * LauncherSetting.handlePreferenceDialogClick. The clicked button index is ignored.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

public final class LauncherSettingDialogListener implements DialogInterface.OnClickListener {
    public final Preference preference;
    public final LauncherSetting setting;
    public final Activity activity;

    /**
     * The first argument is stored as activity and the third as setting.
     * handlePreferenceDialogClick receives setting first and activity third, so the two swap
     * places.
     */
    public LauncherSettingDialogListener(LauncherSetting activity, Preference preference, LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
        this.preference = preference;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.handlePreferenceDialogClick(this.setting, this.preference, this.activity, dialog);
    }
}
