/*
 * Dialog click listener with three actions chosen by type. Type 0 resets the home launcher choice
 * from a setting screen. Type 1 passes the click on to Launcher.handleDialogClick. Any other type
 * opens the system screen for the overlay permission.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.liblauncher.launcherguide.HomeReset;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                DefaultLauncherPreferenceListener listener = (DefaultLauncherPreferenceListener) target;
                LauncherSetting setting = listener.setting;
                try {
                    // HomeReset.reset, clearing the flag and dismissing the dialog all sit inside
                    // the try. If reset throws, the flag stays set, the dialog stays open and the
                    // exception is discarded.
                    HomeReset.reset(setting);
                    setting.isUpdataDefaultLauncherSummarry = false;
                    dialog.dismiss();
                } catch (Exception e) {}
                return;
            case 1:
                Launcher.handleDialogClick((Launcher) target, dialog);
                return;
            default:
                Activity activity = (Activity) target;
                try {
                    // Asks for the overlay-permission screen for this app's own package and starts
                    // it for a result with request code 2112. If the launch throws, a toast built
                    // from a string resource is shown instead.
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 2112);
                } catch (Exception e) {
                    Toast.makeText(activity, 2131886690, Toast.LENGTH_LONG).show();
                }
                // The dialog is dismissed whether or not the settings screen could be opened.
                dialog.dismiss();
                return;
        }
    }
}
