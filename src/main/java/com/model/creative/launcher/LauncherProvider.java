/*
 * Wraps the favorites table of launcher.db. It gives LauncherModel a cursor over all rows,
 * inserts, updates and deletes by _id, and a synchronized counter from which new items take their
 * _id.
 */
package com.model.creative.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the favorites database: one row per item on the workspace, the hotseat or in a folder.
 */
public class LauncherProvider {
    static final String TABLE_FAVORITES = "favorites";
    final DatabaseHelper mOpenHelper;
    /**
     * Largest id this instance has handed out; it starts at 0 and only grows.
     */
    private long mMaxItemId;

    LauncherProvider(Context context) {
        mOpenHelper = new DatabaseHelper(context);
    }

    /**
     * One more than the largest id handed out or stored.
     */
    public synchronized long getNextNewItemId() {
        // For example, with the counter at 5 and a stored maximum of 3, the result is 6, and the
        // next call gives 7 even if 6 was never inserted. Being synchronized, concurrent callers
        // get distinct ids.
        long maxStored = DatabaseUtils.longForQuery(mOpenHelper.getReadableDatabase(),
                "SELECT MAX(_id) FROM " + TABLE_FAVORITES, null);
        mMaxItemId = Math.max(mMaxItemId, maxStored) + 1;
        return mMaxItemId;
    }

    /**
     * Every row, the screens' and the hotseat's items first, then each folder's items in order.
     */
    Cursor query() {
        // ORDER BY container, cellX keeps a folder's contents in cellX order; the select order is
        // what loadItems reads by index.
        return mOpenHelper.getReadableDatabase().rawQuery("SELECT _id, itemType, container, screen, cellX, cellY, spanX,"
                + " spanY, title, intent, componentName, appWidgetId FROM " + TABLE_FAVORITES + " ORDER BY container, cellX", null);
    }

    void insert(ContentValues values) {
        mOpenHelper.getWritableDatabase().insertOrThrow(TABLE_FAVORITES, null, values);
    }

    void update(long id, ContentValues values) {
        mOpenHelper.getWritableDatabase().update(TABLE_FAVORITES, values, "_id=?", new String[]{String.valueOf(id)});
    }

    void delete(long id) {
        mOpenHelper.getWritableDatabase().delete(TABLE_FAVORITES, "_id=?", new String[]{String.valueOf(id)});
    }

    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // appWidgetId falls back to -1 for any row inserted without it.
            db.execSQL("CREATE TABLE " + TABLE_FAVORITES + " (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                    + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER,"
                    + " spanY INTEGER, itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1, componentName TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
