package com.model.creative.launcher;

import java.util.ArrayList;

/**
 * A folder and the shortcuts in it.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
    }
}
