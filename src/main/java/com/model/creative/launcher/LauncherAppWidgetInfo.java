package com.model.creative.launcher;

import android.content.ContentValues;

/**
 * A widget on the workspace: an app's widget (type 4) or one of the launcher's own (type 5).
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId, int itemType) {
        this.appWidgetId = appWidgetId;
        this.itemType = itemType;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
    }
}
