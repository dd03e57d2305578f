package com.model.creative.launcher;

import android.widget.FrameLayout;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.HotseatCellLayout;

/**
 * The dock below the workspace (beside it in landscape), as many cells as the stored dock count.
 */
public class Hotseat extends FrameLayout {
    private final HotseatCellLayout mContent;

    public Hotseat(Launcher launcher, DeviceProfile grid) {
        super(launcher);
        int count = SettingData.getDockIconNum(launcher, 0, grid.numHotseatIcons);
        mContent = grid.isLandscape ? new HotseatCellLayout(launcher, 1, count) : new HotseatCellLayout(launcher, count, 1);
        addView(mContent);
    }

    public HotseatCellLayout getCurLayout() {
        return mContent;
    }
}
