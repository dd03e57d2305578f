package com.model.creative.launcher;

import android.widget.FrameLayout;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.HotseatCellLayout;

/**
 * The dock below the workspace (beside it in landscape), as many cells as the stored dock count. A
 * pending item dropped on it is made in its cells.
 */
public class Hotseat extends FrameLayout implements DropTarget {
    private final Launcher mLauncher;
    private final HotseatCellLayout mContent;

    public Hotseat(Launcher launcher, DeviceProfile grid) {
        super(launcher);
        mLauncher = launcher;
        int count = SettingData.getDockIconNum(launcher, 0, grid.numHotseatIcons);
        mContent = grid.isLandscape ? new HotseatCellLayout(launcher, 1, count) : new HotseatCellLayout(launcher, count, 1);
        addView(mContent);
    }

    public HotseatCellLayout getCurLayout() {
        return mContent;
    }

    @Override
    public void onDrop(DragObject dragObject) {
        mLauncher.mWorkspace.onDrop(dragObject, mContent, ItemInfo.CONTAINER_HOTSEAT, mContent.mHotseatScreenId);
    }
}
