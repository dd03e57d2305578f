package com.model.creative.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;

/**
 * Opens the system notification access settings from a new task, then closes the dialog.
 */
public final class NotificationListenerClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;

    public NotificationListenerClickListener(LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckBoxPreference preference = LauncherSetting.mMissedCallCount;
        Context context = this.setting;
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
