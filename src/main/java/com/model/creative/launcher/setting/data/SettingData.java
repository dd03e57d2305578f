package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The launcher's settings, kept in the app's default SharedPreferences, where the settings screens'
 * preferences keep theirs.
 */
public final class SettingData {
    public static final String PREF_PRIVATE_FOLDER_APPS = "pref_private_folder_apps";
    public static final String PREF_DOCK_ICON_NUM = "pref_dock_icon_num_";
    public static final String PREF_OS14_REMOVE_APPS = "pref_os14_remove_apps";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The JSON list of the apps hidden in the private folder, or "" when none is stored.
     */
    public static String getPrivateFolderAppsJson(Context context) {
        return prefs(context).getString(PREF_PRIVATE_FOLDER_APPS, "");
    }

    public static int getDockIconNum(Context context, long screen, int defaultNum) {
        return prefs(context).getInt(PREF_DOCK_ICON_NUM + screen, defaultNum);
    }

    public static void setDockIconNum(Context context, int num, long screen) {
        prefs(context).edit().putInt(PREF_DOCK_ICON_NUM + screen, num).apply();
    }

    /**
     * The removed apps' component names, each followed by ";", or "" when none was removed.
     */
    public static String getOS14RemoveAppsComponentName(Context context) {
        return prefs(context).getString(PREF_OS14_REMOVE_APPS, "");
    }

    public static void setOS14RemoveAppsComponentName(Context context, String names) {
        prefs(context).edit().putString(PREF_OS14_REMOVE_APPS, names).apply();
    }

    public static void setGuestureAction(Context context, String key, String action) {
        prefs(context).edit().putString(key, action).apply();
    }

    public static final String PREF_SETTING_INDEX = "pref_setting_index";

    public static void setSettingIndex(Context context, int index) {
        prefs(context).edit().putInt(PREF_SETTING_INDEX, index).apply();
    }
}
