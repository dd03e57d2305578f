package com.model.creative.launcher;

import com.model.creative.launcher.widget.PendingAddWidgetInfo;

/**
 * One of the launcher's own widgets waiting to be added.
 */
public class PendingAddKKWidgetInfo extends PendingAddWidgetInfo {
    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo widgetInfo) {
        super(widgetInfo);
    }
}
