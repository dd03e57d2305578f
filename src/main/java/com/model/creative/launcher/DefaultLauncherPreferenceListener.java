/*
 * Handles a click on a preference in LauncherSetting by showing a confirm dialog titled with that
 * preference's title; OK goes to a MultiActionClickListener built with this listener and 0, and
 * Cancel only closes the dialog.
 */
package com.model.creative.launcher;

import android.app.AlertDialog;
import android.preference.Preference;

/**
 * The default-launcher preference's listener: a click asks to confirm choosing the home app again.
 */
final class DefaultLauncherPreferenceListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting setting;

    DefaultLauncherPreferenceListener(LauncherSetting launcherSetting) {
        this.setting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(setting).setTitle(preference.getTitle())
                .setPositiveButton(R.string.ok, new MultiActionClickListener(this, 0))
                .setNegativeButton(R.string.cancel, null).show();
        // True reports the click as handled.
        return true;
    }
}
