package com.model.creative.launcher;

import android.content.ComponentName;

/**
 * An item that is not made yet: dropping it on the workspace starts its making.
 */
public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;
}
