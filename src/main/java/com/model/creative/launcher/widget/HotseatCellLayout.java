package com.model.creative.launcher.widget;

import android.content.Context;

import com.model.creative.launcher.CellLayout;

/**
 * The hotseat's cells: one row, or one column in landscape.
 */
public class HotseatCellLayout extends CellLayout {
    public long mHotseatScreenId;

    public HotseatCellLayout(Context context, int countX, int countY) {
        super(context, countX, countY);
    }
}
