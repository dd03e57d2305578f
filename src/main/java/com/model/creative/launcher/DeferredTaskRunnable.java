package com.model.creative.launcher;

import android.content.Context;

import androidx.palette.graphics.Palette;

import com.weather.widget.LiuDigtalClock;

/**
 * Runs one of two deferred tasks by type. Type 0 runs the icon cache task with a Context, and
 * other values apply palettes to the clock.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public DeferredTaskRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object arg = this.argument;
        Object targ = this.target;
        switch (i) {
            case 0:
                // The argument and target types must match the type. A mismatch throws
                // ClassCastException when the task runs, not when it is built.
                Context ctx = (Context) arg;
                IconCache cache = (IconCache) targ;
                IconCache.runTask(ctx, cache);
                return;
            default:
                LiuDigtalClock.applyPalettes((LiuDigtalClock) targ, (Palette[]) arg);
                return;
        }
    }
}
