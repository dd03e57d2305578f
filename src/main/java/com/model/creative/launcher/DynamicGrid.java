package com.model.creative.launcher;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Chooses the device profile from the screen's size: about 80 dp a column across the shorter side
 * and 100 dp a row along the longer one, 4 to 6 columns and 4 to 7 rows, and a hotseat of one icon
 * more than the columns.
 */
public class DynamicGrid {
    private final DeviceProfile mProfile;

    public DynamicGrid(Context context) {
        Configuration config = context.getResources().getConfiguration();
        int columns = Math.max(4, Math.min(6, Math.min(config.screenWidthDp, config.screenHeightDp) / 80));
        int rows = Math.max(4, Math.min(7, Math.max(config.screenWidthDp, config.screenHeightDp) / 100));
        mProfile = new DeviceProfile(rows, columns, columns + 1,
                config.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}
