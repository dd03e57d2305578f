/*
 * The common base of launcher items, with -1 for the id, container, screen and cell until they are
 * set and a one-cell span; onAddToDatabase copies the position, size, type and title into the
 * columns of a row.
 */
package com.model.creative.launcher;

import android.content.ContentValues;
import android.content.Intent;

/**
 * An item of the launcher: where it stands (container, screen, cell) and how large it is, as its
 * row in the favorites table keeps it.
 */
public class ItemInfo {
    /**
     * Negative containers name the desktop and the hotseat; FolderIcon moves a dropped shortcut
     * into a folder by using the folder's id as container.
     */
    public static final long CONTAINER_DESKTOP = -100;
    public static final long CONTAINER_HOTSEAT = -101;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    public static final int ITEM_TYPE_CUSTOM_APPWIDGET = 5;
    public static final int ITEM_TYPE_PRIVATE_FOLDER = -4;

    public long id = -1;
    public int itemType;
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public CharSequence title;
    public UserHandleCompat user = UserHandleCompat.myUserHandle();

    public Intent getIntent() {
        return null;
    }

    void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        // A null title is stored as a null value, not as the text null.
        values.put("title", title == null ? null : title.toString());
    }
}
