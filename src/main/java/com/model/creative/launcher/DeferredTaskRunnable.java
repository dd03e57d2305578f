/*
 * Runnable that runs one of two calls later, chosen by type. Type 0 runs IconCache.runTask with a
 * Context argument. Any other value applies a Palette array to a LiuDigtalClock.
 */
package com.model.creative.launcher;

import android.content.Context;

import androidx.palette.graphics.Palette;

import com.weather.widget.LiuDigtalClock;

public final class DeferredTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public DeferredTaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // target and argument are cast only here, so a pair that does not match its type throws
        // ClassCastException when the runnable runs, not when it is built.
        switch (type) {
            case 0:
                IconCache.runTask((Context) argument, (IconCache) target);
                return;
            default:
                LiuDigtalClock.applyPalettes((LiuDigtalClock) target, (Palette[]) argument);
                return;
        }
    }
}
