/*
 * Defines the extras a picker screen is started with, plus launch helpers for its subclasses.
 * intentFor puts only the widget id, and launch adds the two flags before starting the activity.
 * onCreate reads the id and lays out a text showing it above an OK button. The OK tap starts the
 * Launcher activity with the same id, then finishes this screen.
 */
package com.model.creative.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;

/**
 * A widget's picker screen, which belongs to another module: here a plain screen that shows the
 * widget id it was started for. OK hands that id back to the launcher, which adds the widget;
 * backing out adds nothing.
 */
public class WidgetPickerActivity extends Activity {
    public static final String EXTRA_APPWIDGET_ID = "appWidgetId";
    public static final String EXTRA_IS_DROP_WIDGET = "is_drop_widget";
    public static final String EXTRA_IS_NEW_WIDGET = "is_new_widget";

    protected static Intent intentFor(Context context, Class<? extends WidgetPickerActivity> activity, int appWidgetId) {
        return new Intent(context, activity).putExtra(EXTRA_APPWIDGET_ID, appWidgetId);
    }

    protected static void launch(Context context, Class<? extends WidgetPickerActivity> activity, int appWidgetId,
                       boolean isDropWidget, boolean isNewWidget) {
        // The two flags are only put into the intent here; onCreate reads neither of them.
        context.startActivity(intentFor(context, activity, appWidgetId)
                .putExtra(EXTRA_IS_DROP_WIDGET, isDropWidget).putExtra(EXTRA_IS_NEW_WIDGET, isNewWidget));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is -1, and that -1 is both shown and handed on to the launcher
        // unchanged.
        int appWidgetId = getIntent().getIntExtra(EXTRA_APPWIDGET_ID, -1);
        TextView text = new TextView(this);
        text.setText(String.valueOf(appWidgetId));
        Button ok = new Button(this);
        ok.setText(R.string.ok);
        ok.setOnClickListener(v -> {
            // Only the widget id is passed on; the drop and new-widget flags are dropped.
            startActivity(new Intent(this, Launcher.class).putExtra(EXTRA_APPWIDGET_ID, appWidgetId));
            finish();
        });
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(text);
        content.addView(ok);
        setContentView(content);
    }
}
