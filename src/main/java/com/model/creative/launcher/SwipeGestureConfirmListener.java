/*
 * Confirm handler that turns on the swipe-down gesture. It sets the static Workspace flag, stores
 * "1" under pref_guesture_swipe_down and checks the swipe-down preference. If an other preference
 * was given, it is unchecked and disabled, and then the dialog is dismissed.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.model.creative.launcher.setting.data.SettingData;

public final class SwipeGestureConfirmListener implements DialogInterface.OnClickListener {
    public final CheckBoxPreference otherPref;
    public final Activity activity;
    public final CheckBoxPreference swipeDownPref;

    public SwipeGestureConfirmListener(LauncherSetting launcherSetting, CheckBoxPreference swipeDown, CheckBoxPreference other) {
        this.activity = launcherSetting;
        this.swipeDownPref = swipeDown;
        this.otherPref = other;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mSwipeGestureOn is static, so the change reaches every Workspace in the process at once.
        Workspace.mSwipeGestureOn = true;
        SettingData.setGuestureAction(this.activity, "pref_guesture_swipe_down", "1");
        swipeDownPref.setChecked(true);
        // otherPref may be null. When it is set, it is unchecked and disabled so that it cannot be
        // turned on alongside swipe-down.
        if (otherPref != null) {
            otherPref.setEnabled(false);
            otherPref.setChecked(false);
        }
        dialog.dismiss();
    }
}
