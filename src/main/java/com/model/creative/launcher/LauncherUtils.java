package com.model.creative.launcher;

public final class LauncherUtils {
    /**
     * Deletes the item's row, and for a folder the rows of its items too.
     */
    public static void removeItem(Launcher launcher, DropTarget.DragObject dragObject, ItemInfo item) {
        if (item instanceof FolderInfo) {
            for (ShortcutInfo shortcut : ((FolderInfo) item).contents) {
                LauncherModel.deleteItemFromDatabase(launcher, shortcut);
            }
        }
        LauncherModel.deleteItemFromDatabase(launcher, item);
    }
}
