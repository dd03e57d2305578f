package com.model.creative.launcher.util;

import android.content.Intent;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Workspace;

public final class GestureActionUtil {
    /**
     * Lets the user pick one of this app's own shortcut-making screens for the workspace's drop cell.
     */
    public static void showKKAction(Launcher launcher, Workspace workspace) {
        launcher.pickShortcut(new Intent(Intent.ACTION_CREATE_SHORTCUT).setPackage(launcher.getPackageName()), workspace);
    }
}
