package com.weather.widget;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.model.creative.launcher.DeferredTaskRunnable;

import java.util.ArrayList;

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
            // The palette has a swatch for each of the wallpaper's colours, the primary one first;
            // nothing is posted when the colours can't be read.
            try {
                WallpaperColors colors = WallpaperManager.getInstance(getContext()).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                ArrayList<Palette.Swatch> swatches = new ArrayList<>();
                for (Color color : new Color[] {colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor()}) {
                    if (color != null) {
                        swatches.add(new Palette.Swatch(color.toArgb(), 1));
                    }
                }
                post(new DeferredTaskRunnable(this, new Palette[] {Palette.from(swatches)}, 1));
            } catch (Exception e) {}
        }).start();
    }

    public static void applyPalettes(LiuDigtalClock clock, Palette[] palettes) {
        clock.setTextColor(palettes[0].getDominantColor(clock.getCurrentTextColor()));
    }
}
