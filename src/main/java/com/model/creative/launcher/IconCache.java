package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The icons of the launchable activities, loaded from the PackageManager by runTask.
 */
public class IconCache {
    final HashMap<ComponentName, Drawable> mIcons = new HashMap<>();
    private final PackageManager mPackageManager;

    public IconCache(Context context) {
        mPackageManager = context.getPackageManager();
    }

    public static void runTask(Context context, IconCache cache) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            cache.mIcons.put(component, info.loadIcon(pm));
        }
    }

    /**
     * The loaded icon of the activity, or the system's default activity icon when none is loaded.
     */
    public Drawable getIcon(ComponentName component) {
        Drawable icon = component == null ? null : mIcons.get(component);
        return icon != null ? icon : mPackageManager.getDefaultActivityIcon();
    }
}
