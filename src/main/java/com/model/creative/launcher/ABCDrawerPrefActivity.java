package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * The app drawer's settings screen.
 */
public class ABCDrawerPrefActivity extends BaseSettingActivity {
    /** Closes the dialog and recreates the activity so that it shows the changed setting. */
    public static void handleDialogClick(ABCDrawerPrefActivity pref, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.recreate();
    }

    public static void handleDrawerDialogClick(ABCDrawerPrefActivity pref, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
