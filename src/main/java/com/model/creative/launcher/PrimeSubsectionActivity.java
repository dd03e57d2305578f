/*
 * Shows a single close button, sized to its text, as the whole screen; its click is handled by a
 * CloseClickListener that is given this activity.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

public class PrimeSubsectionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText(R.string.close);
        close.setOnClickListener(new CloseClickListener(this));
        setContentView(close, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
