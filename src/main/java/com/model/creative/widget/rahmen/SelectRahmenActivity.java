/*
 * Opens the shared picker screen under this class, forwarding the widget id and both flags to the
 * base launch.
 */
package com.model.creative.widget.rahmen;

import android.content.Context;

import com.model.creative.widget.WidgetPickerActivity;

public class SelectRahmenActivity extends WidgetPickerActivity {
    public static void launch(Context context, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        launch(context, SelectRahmenActivity.class, appWidgetId, isDropWidget, isNewWidget);
    }
}
