package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class HomeReset {
    /** Opens the system's home-app settings in a new task. */
    public static void reset(Context context) {
        context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
