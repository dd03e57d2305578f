package com.model.creative.launcher.widget;

import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.PendingAddItemInfo;

/**
 * A widget waiting to be added; componentName is its provider.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public final LauncherAppWidgetInfo widgetInfo;

    public PendingAddWidgetInfo(LauncherAppWidgetInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }
}
