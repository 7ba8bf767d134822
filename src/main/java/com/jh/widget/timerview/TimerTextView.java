package com.jh.widget.timerview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view of the verification-code countdown on the forgot-password form; no caller drives a
 * countdown, so it acts as a plain TextView.
 */
public class TimerTextView extends AppCompatTextView {

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
