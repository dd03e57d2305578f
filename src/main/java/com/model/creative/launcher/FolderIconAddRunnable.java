/*
 * Runnable that passes its captured cell layout, folder icon, folder data, workspace and cell to
 * FolderIcon.placeFolderIcon. FolderIconPlacementRunnable creates one and gives it to
 * Workspace.snapToScreenId as the callback.
 */
package com.model.creative.launcher;

public final class FolderIconAddRunnable implements Runnable {
    public final FolderInfo folderInfo;
    public final Workspace workspace;
    public final CellLayout layout;
    public final FolderIcon folderIcon;
    public final int[] cell;

    public FolderIconAddRunnable(CellLayout cellLayout, FolderIcon icon, FolderInfo folderInfo, Workspace workspace, int[] cell) {
        this.folderIcon = icon;
        this.layout = cellLayout;
        this.workspace = workspace;
        this.folderInfo = folderInfo;
        // The array reference is stored without copying it, so any change the caller makes to cell
        // before run() changes where the icon is placed.
        this.cell = cell;
    }

    @Override
    public final void run() {
        FolderIcon.placeFolderIcon(layout, folderIcon, folderInfo, workspace, cell);
    }
}
