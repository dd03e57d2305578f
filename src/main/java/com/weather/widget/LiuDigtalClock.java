package com.weather.widget;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.model.creative.launcher.DeferredTaskRunnable;

/**
 * The digital clock: the time as "HH:mm", coloured from the wallpaper.
 */
public class LiuDigtalClock extends TextView {
    public LiuDigtalClock(Context context) {
        super(context);
        onTimeTick();
    }

    public void onTimeTick() {
        setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Thread(() -> {
            // Nothing is posted when there is no wallpaper bitmap or it can't be read.
            try (ParcelFileDescriptor fd = WallpaperManager.getInstance(getContext()).getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
                Palette palette = Palette.from(BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor())).generate();
                post(new DeferredTaskRunnable(this, new Palette[] {palette}, 1));
            } catch (Exception e) {}
        }).start();
    }

    public static void applyPalettes(LiuDigtalClock clock, Palette[] palettes) {
        clock.setTextColor(palettes[0].getDominantColor(clock.getCurrentTextColor()));
    }
}
