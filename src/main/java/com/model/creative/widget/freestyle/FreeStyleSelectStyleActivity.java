/*
 * Opens the shared picker screen with only the widget id. Unlike its siblings, it puts neither
 * flag into the intent.
 */
package com.model.creative.widget.freestyle;

import android.content.Context;

import com.model.creative.widget.WidgetPickerActivity;

public class FreeStyleSelectStyleActivity extends WidgetPickerActivity {
    public static void launch(Context context, int appWidgetId) {
        context.startActivity(intentFor(context, FreeStyleSelectStyleActivity.class, appWidgetId));
    }
}
