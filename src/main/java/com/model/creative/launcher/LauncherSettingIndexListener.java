/*
 * Dialog click listener that passes an index fixed at construction to
 * LauncherSetting.handleIndexDialogClick. The clicked position is ignored, so every button of the
 * dialog reports the same index.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

public final class LauncherSettingIndexListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final int index;

    public LauncherSettingIndexListener(LauncherSetting launcherSetting, int index) {
        this.setting = launcherSetting;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.handleIndexDialogClick(this.setting, this.index, dialog);
    }
}
