package com.model.creative.launcher;

import android.content.ContentValues;
import android.content.Context;

/**
 * Writes the items' rows to the favorites database.
 */
public class LauncherModel {
    /**
     * Gives the item a new id and its place, and stores its row.
     */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.id = LauncherAppState.getLauncherProvider().getNextNewItemId();
        setPlace(item, container, screenId, cellX, cellY);
        ContentValues values = new ContentValues();
        values.put("_id", item.id);
        item.onAddToDatabase(values);
        LauncherAppState.getLauncherProvider().insert(values);
    }

    public static void moveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        setPlace(item, container, screenId, cellX, cellY);
        ContentValues values = new ContentValues();
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        LauncherAppState.getLauncherProvider().update(item.id, values);
    }

    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        LauncherAppState.getLauncherProvider().delete(item.id);
    }

    private static void setPlace(ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
    }
}
