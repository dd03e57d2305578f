package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * The launcher's settings: missed call count, the swipe-down gesture and the default launcher.
 */
public class LauncherSetting extends BaseSettingActivity {
    public static CheckBoxPreference mMissedCallCount;
    public boolean isUpdataDefaultLauncherSummarry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMissedCallCount = addPreference(new CheckBoxPreference(this), "pref_missed_call_count", "Missed call count");
        addPreference(new CheckBoxPreference(this), "pref_swipe_down", "Swipe down gesture");
        addPreference(new CheckBoxPreference(this), "pref_swipe_down_notification", "Swipe down for notifications");
        addPreference(new Preference(this), "pref_default_launcher", "Default launcher")
                .setOnPreferenceClickListener(new LauncherSetting$50(this));
    }

    public static void handleActivityDialogClick(Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    public static void handleDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        handleActivityDialogClick(activity, dialog);
    }

    public static void handlePreferenceDialogClick(LauncherSetting setting, Preference preference, Activity activity, DialogInterface dialog) {
        ((CheckBoxPreference) preference).setChecked(true);
        dialog.dismiss();
    }

    public static void handleIndexDialogClick(LauncherSetting setting, int index, DialogInterface dialog) {
        SettingData.setSettingIndex(setting, index);
        dialog.dismiss();
    }
}
