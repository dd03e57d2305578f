package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;

/**
 * A shortcut: the intent that it starts and the activity that it stands for.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public ComponentName componentName;

    public ShortcutInfo() {
        itemType = ITEM_TYPE_SHORTCUT;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", intent == null ? null : intent.toUri(0));
        values.put("componentName", componentName.flattenToString());
    }
}
