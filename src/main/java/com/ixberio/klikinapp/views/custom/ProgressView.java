/*
 * A ProgressBar subclass built from XML attributes that adds no behaviour of its own.
 */
package com.ixberio.klikinapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
