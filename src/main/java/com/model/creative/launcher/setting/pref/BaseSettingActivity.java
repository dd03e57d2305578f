package com.model.creative.launcher.setting.pref;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * The settings screens' base: an empty preference screen made in code, filled by the subclasses.
 */
public class BaseSettingActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
    }

    protected <T extends Preference> T addPreference(T preference, String key, String title) {
        preference.setKey(key);
        preference.setTitle(title);
        getPreferenceScreen().addPreference(preference);
        return preference;
    }
}
