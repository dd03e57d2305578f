package com.model.creative.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher's state for the whole application: the grid, the favorites database and the icons.
 */
public class LauncherAppState {
    private static LauncherAppState INSTANCE;
    private static LauncherProvider sLauncherProvider;
    private final Context mContext;
    private final DynamicGrid mDynamicGrid;
    private final IconCache mIconCache;

    private LauncherAppState(Context context) {
        mContext = context;
        mDynamicGrid = new DynamicGrid(context);
        sLauncherProvider = new LauncherProvider(context);
        mIconCache = new IconCache(context);
        new Handler(Looper.getMainLooper()).post(new DeferredTaskRunnable(mIconCache, context, 0));
    }

    /**
     * The state of the context's application, made on the first call from that application.
     */
    public static LauncherAppState getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (INSTANCE == null || INSTANCE.mContext != app) {
            INSTANCE = new LauncherAppState(app);
        }
        return INSTANCE;
    }

    public static LauncherAppState getInstanceNoCreate() {
        return INSTANCE;
    }

    public static LauncherProvider getLauncherProvider() {
        return sLauncherProvider;
    }

    public DynamicGrid getDynamicGrid() {
        return mDynamicGrid;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }
}
