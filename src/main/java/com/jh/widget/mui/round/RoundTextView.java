/*
 * Unlike the other round views, the constructors chain into the three-argument one with
 * textViewStyle as the default style. As a result, applyTo runs exactly once per instance, after
 * the superclass has read the layout's background.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView on a RoundDrawable background (see RoundDrawable.applyTo for its colour).
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundDrawable.applyTo(this);
    }
}
