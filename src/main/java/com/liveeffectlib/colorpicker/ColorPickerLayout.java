/*
 * A LinearLayout that adds no behaviour; both constructors only pass the context and XML
 * attributes to the base class.
 */
package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorPickerLayout extends LinearLayout {
    public ColorPickerLayout(Context context) {
        super(context);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
