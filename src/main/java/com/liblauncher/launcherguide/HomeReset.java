package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;

public final class HomeReset {
    /** Opens the system's choice of home app in a new task. */
    public static void reset(Context context) {
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
