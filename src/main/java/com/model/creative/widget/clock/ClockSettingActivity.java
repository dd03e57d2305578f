/*
 * Opens the shared picker screen under the clock's class, passing the widget id and both flags to
 * the base launch.
 */
package com.model.creative.widget.clock;

import android.content.Context;

import com.model.creative.widget.WidgetPickerActivity;

public class ClockSettingActivity extends WidgetPickerActivity {
    public static void launch(Context context, int appWidgetId, boolean isDropWidget, boolean isNewWidget) {
        launch(context, ClockSettingActivity.class, appWidgetId, isDropWidget, isNewWidget);
    }
}
