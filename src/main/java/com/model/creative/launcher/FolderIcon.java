package com.model.creative.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A folder's icon on the workspace: a click opens the folder, and a shortcut dropped on it joins the
 * folder.
 */
public class FolderIcon extends TextView implements DropTarget, View.OnClickListener {
    public final FolderInfo mInfo;
    private final Launcher mLauncher;

    public FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        mLauncher = launcher;
        mInfo = info;
        setText(info.title);
        setTag(info);
        setOnClickListener(this);
    }

    /**
     * Places the icon at the cell and makes it a drop target.
     */
    public static void placeFolderIcon(CellLayout layout, FolderIcon icon, FolderInfo info, Workspace workspace, int[] cell) {
        icon.setOnLongClickListener(workspace);
        layout.addViewToCellLayout(icon, cell[0], cell[1], info.spanX, info.spanY);
        workspace.mDragController.addDropTarget(icon);
    }

    /**
     * A dropped shortcut is added to the folder's contents, its row moves into the folder, and its
     * view leaves the place it was dragged from.
     */
    @Override
    public void onDrop(DragObject dragObject) {
        if (dragObject.dragInfo instanceof ShortcutInfo) {
            ShortcutInfo item = (ShortcutInfo) dragObject.dragInfo;
            mInfo.contents.add(item);
            LauncherModel.moveItemInDatabase(getContext(), item, mInfo.id, 0, mInfo.contents.size() - 1, 0);
            if (dragObject.dragView != null && dragObject.dragView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dragObject.dragView.getParent()).removeView(dragObject.dragView);
            }
        }
    }

    @Override
    public void onClick(View view) {
        mLauncher.openFolder(mInfo);
    }
}
