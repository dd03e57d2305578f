package com.model.creative.launcher;

/**
 * The cell counts of the workspace's screens and of the hotseat.
 */
public class DeviceProfile {
    public final int numRows;
    public final int numColumns;
    public final int numHotseatIcons;
    public final boolean isLandscape;

    DeviceProfile(int numRows, int numColumns, int numHotseatIcons, boolean isLandscape) {
        this.numRows = numRows;
        this.numColumns = numColumns;
        this.numHotseatIcons = numHotseatIcons;
        this.isLandscape = isLandscape;
    }
}
