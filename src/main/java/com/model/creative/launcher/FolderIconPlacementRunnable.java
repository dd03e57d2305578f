/*
 * Runnable that asks the workspace to snap to the folder's screen (folderInfo.screenId). It hands
 * over a FolderIconAddRunnable built from the same five values, and that runnable does the actual
 * placement.
 */
package com.model.creative.launcher;

public final class FolderIconPlacementRunnable implements Runnable {
    public final CellLayout layout;
    public final FolderInfo folderInfo;
    public final int[] cell;
    public final Workspace workspace;
    public final FolderIcon folderIcon;

    public FolderIconPlacementRunnable(CellLayout cellLayout, FolderIcon icon, FolderInfo folderInfo, Workspace workspace, int[] cell) {
        this.folderIcon = icon;
        this.workspace = workspace;
        this.folderInfo = folderInfo;
        this.layout = cellLayout;
        this.cell = cell;
    }

    @Override
    public final void run() {
        // A new FolderIconAddRunnable is built on every run, sharing the same cell array and
        // objects.
        workspace.snapToScreenId(folderInfo.screenId, new FolderIconAddRunnable(layout, folderIcon, folderInfo, workspace, cell));
    }
}
