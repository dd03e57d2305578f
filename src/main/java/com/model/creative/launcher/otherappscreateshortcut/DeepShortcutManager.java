package com.model.creative.launcher.otherappscreateshortcut;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;

/**
 * The apps' shortcuts that this launcher keeps pinned, through LauncherApps. It holds no state of its
 * own.
 */
public class DeepShortcutManager {
    private final LauncherApps mLauncherApps;

    private DeepShortcutManager(Context context) {
        mLauncherApps = context.getSystemService(LauncherApps.class);
    }

    public static DeepShortcutManager getInstance(Context context) {
        return new DeepShortcutManager(context);
    }

    /**
     * Keeps pinned every other pinned shortcut of the key's package for the key's user.
     */
    public void unpinShortcut(ShortcutKey key) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setPackage(key.packageName);
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC);
        ArrayList<String> pinnedIds = new ArrayList<>();
        for (ShortcutInfo shortcut : mLauncherApps.getShortcuts(query, key.user)) {
            if (shortcut.isPinned() && !shortcut.getId().equals(key.id)) {
                pinnedIds.add(shortcut.getId());
            }
        }
        mLauncherApps.pinShortcuts(key.packageName, pinnedIds, key.user);
    }
}
