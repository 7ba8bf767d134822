package com.jh.widget.mui.round;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundTextView variant the layouts use for a clickable search entry; it adds nothing callers use.
 */
public class RoundTextViewAuto extends RoundTextView {

    public RoundTextViewAuto(Context context) {
        super(context);
    }

    public RoundTextViewAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextViewAuto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
