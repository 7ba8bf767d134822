package com.jh.widget.mui.round;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button on a RoundDrawable background (see RoundDrawable.applyTo for its colour); the theme's
 * button drawable is replaced.
 */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context) {
        super(context);
        RoundDrawable.applyTo(this);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundDrawable.applyTo(this);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundDrawable.applyTo(this);
    }
}
