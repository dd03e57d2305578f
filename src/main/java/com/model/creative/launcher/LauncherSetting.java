/*
 * Builds the launcher's preference screen in code, with two checkboxes whose turning on can be
 * held back for a confirmation dialog. Unchecking is always accepted. Checking missed call count
 * passes straight through only when the app already has notification listener access, and checking
 * the swipe-down gesture always asks. The static handle methods are called from the dialogs' click
 * listeners to finish a change: set the checkbox, store an index, or close the activity.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import androidx.core.app.NotificationManagerCompat;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * The launcher's settings: missed call count, the swipe-down gesture, the default launcher, and the
 * app drawer's and the subsection's screens. Turning on missed call count without notification
 * access, or the swipe-down gesture, asks first.
 */
public class LauncherSetting extends BaseSettingActivity {
    public static CheckBoxPreference mMissedCallCount;
    public boolean isUpdataDefaultLauncherSummarry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMissedCallCount = addPreference(new CheckBoxPreference(this), "pref_missed_call_count", "Missed call count");
        CheckBoxPreference swipeDown = addPreference(new CheckBoxPreference(this), "pref_swipe_down", "Swipe down gesture");
        CheckBoxPreference swipeDownNotification = addPreference(new CheckBoxPreference(this), "pref_swipe_down_notification",
                "Swipe down for notifications");
        addPreference(new Preference(this), "pref_default_launcher", "Default launcher")
                .setOnPreferenceClickListener(new DefaultLauncherPreferenceListener(this));
        addPreference(new Preference(this), "pref_drawer", "App drawer").setIntent(new Intent(this, ABCDrawerPrefActivity.class));
        addPreference(new Preference(this), "pref_prime", "Prime").setIntent(new Intent(this, PrimeSubsectionActivity.class));
        // Returning true lets the preference store the new value; confirm returns false, so the
        // box stays unchecked while its dialog is open.
        mMissedCallCount.setOnPreferenceChangeListener((preference, checked) ->
                !(Boolean) checked || NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())
                        || confirm(preference, new NotificationListenerClickListener(this)));
        swipeDown.setOnPreferenceChangeListener((preference, checked) ->
                !(Boolean) checked || confirm(preference, new SwipeGestureConfirmListener(this, swipeDown, swipeDownNotification)));
    }

    /**
     * Asks about the preference's change in a dialog whose OK runs the listener; the preference
     * stays as it is until then.
     */
    private boolean confirm(Preference preference, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(preference.getTitle()).setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, null).show();
        // The change is refused here; a later OK sets the box itself, for instance through
        // handlePreferenceDialogClick.
        return false;
    }

    public static void handleActivityDialogClick(Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    public static void handleDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        handleActivityDialogClick(activity, dialog);
    }

    /**
     * setChecked does not call the change listener, so a check set after OK is not asked about
     * again.
     */
    public static void handlePreferenceDialogClick(LauncherSetting setting, Preference preference, Activity activity, DialogInterface dialog) {
        ((CheckBoxPreference) preference).setChecked(true);
        dialog.dismiss();
    }

    public static void handleIndexDialogClick(LauncherSetting setting, int index, DialogInterface dialog) {
        // The index is stored before the dialog closes.
        SettingData.setSettingIndex(setting, index);
        dialog.dismiss();
    }
}
