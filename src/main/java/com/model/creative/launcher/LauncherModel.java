/*
 * Maps launcher items to rows of the favorites table and back, reaching the table through the
 * provider that LauncherAppState holds statically. loadItems rebuilds the items from one cursor
 * and nests shortcuts into folders read earlier. addItemToDatabase and moveItemInDatabase first
 * set the item's place fields through setPlace and then write its row, while
 * deleteItemFromDatabase removes a single row. Every method needs LauncherAppState to have been
 * created, since the provider is only set there.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.model.creative.launcher.util.LongArrayMap;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Writes the items' rows to the favorites database and reads them back.
 */
public class LauncherModel {
    /**
     * The saved items of the screens and the hotseat; each folder holds its saved shortcuts. A
     * shortcut whose intent can't be read is left out.
     */
    public static ArrayList<ItemInfo> loadItems(Context context) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        // Folders keyed by their row id, so that later rows whose container equals a folder's id
        // can be put inside that folder.
        LongArrayMap<FolderInfo> folders = new LongArrayMap<>();
        try (Cursor c = LauncherAppState.getLauncherProvider().query()) {
            while (c.moveToNext()) {
                // Column indexes follow the select list of LauncherProvider.query: 0 _id, 1
                // itemType, 2 container, 3 screen, 4 cellX, 5 cellY, 6 spanX, 7 spanY, 8 title, 9
                // intent, 10 componentName, 11 appWidgetId. Changing one side means changing the
                // other.
                int itemType = c.getInt(1);
                ItemInfo item;
                if (itemType == ItemInfo.ITEM_TYPE_SHORTCUT) {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(c.getString(9), 0);
                    } catch (URISyntaxException e) {
                        // The row is skipped before its id is read, so a shortcut with a bad
                        // intent never reaches a folder or the list.
                        continue;
                    }
                    shortcut.componentName = ComponentName.unflattenFromString(c.getString(10));
                    item = shortcut;
                } else if (itemType == ItemInfo.ITEM_TYPE_APPWIDGET || itemType == ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET) {
                    item = new LauncherAppWidgetInfo(c.getInt(11), itemType);
                } else {
                    item = new FolderInfo();
                    item.itemType = itemType;
                    // Any type other than a shortcut or a widget is read as a folder and
                    // registered for the rows that follow it.
                    folders.put(c.getLong(0), (FolderInfo) item);
                }
                item.id = c.getLong(0);
                setPlace(item, c.getLong(2), c.getLong(3), c.getInt(4), c.getInt(5));
                item.spanX = c.getInt(6);
                item.spanY = c.getInt(7);
                item.title = c.getString(8);
                // Needs the container set just above. A row joins a folder only if that folder's
                // row came earlier in the cursor; otherwise it stays at the top level. The cast
                // requires folder contents to be shortcuts.
                FolderInfo folder = folders.get(item.container);
                if (folder != null) {
                    folder.contents.add((ShortcutInfo) item);
                } else {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Gives the item a new id and its place, and stores its row.
     */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        // The id is taken before the values are built so that _id is written too; the insert
        // throws if the row can't be stored.
        item.id = LauncherAppState.getLauncherProvider().getNextNewItemId();
        setPlace(item, container, screenId, cellX, cellY);
        ContentValues values = new ContentValues();
        values.put("_id", item.id);
        // The item adds its own columns; a widget adds its appWidgetId here.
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
        // Only the four place columns change; span, title and the other columns keep their stored
        // values.
        LauncherAppState.getLauncherProvider().update(item.id, values);
    }

    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        // Deletes only this row; a folder's contents are deleted by the caller, as
        // LauncherUtils.removeItem does.
        LauncherAppState.getLauncherProvider().delete(item.id);
    }

    private static void setPlace(ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
    }
}
