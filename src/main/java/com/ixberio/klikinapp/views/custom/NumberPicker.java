/*
 * A NumberPicker created from XML attributes whose minimum is raised to 1 from the platform
 * default of 0.
 */
package com.ixberio.klikinapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
    }
}
