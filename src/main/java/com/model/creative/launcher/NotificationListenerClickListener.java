/*
 * Dialog click listener that opens the system screen for notification-listener access from a
 * LauncherSetting and then dismisses the dialog.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.content.Intent;

public final class NotificationListenerClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;

    public NotificationListenerClickListener(LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK makes the system settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setting.startActivity(intent);
        dialog.dismiss();
    }
}
