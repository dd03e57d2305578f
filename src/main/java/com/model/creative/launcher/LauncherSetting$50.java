package com.model.creative.launcher;

import android.app.AlertDialog;
import android.preference.Preference;

/**
 * The default-launcher preference's listener: a click asks to confirm choosing the home app again.
 */
final class LauncherSetting$50 implements Preference.OnPreferenceClickListener {
    final LauncherSetting outer;

    LauncherSetting$50(LauncherSetting launcherSetting) {
        this.outer = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(outer).setTitle(preference.getTitle())
                .setPositiveButton(R.string.ok, new MultiActionClickListener(this, 0))
                .setNegativeButton(R.string.cancel, null).show();
        return true;
    }
}
