/*
 * Each constructor first lets ClearEditText build the view, then RoundDrawable.applyTo replaces
 * whatever background it ended up with. Every constructor repeats the call because none of them
 * delegates to another.
 */
package com.jh.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.widget.mui.round.RoundDrawable;

/**
 * ClearEditText in a rounded box (the search fields); the box colour follows
 * RoundDrawable.applyTo.
 */
public class ClearRoundEditText extends ClearEditText {

    public ClearRoundEditText(Context context) {
        super(context);
        RoundDrawable.applyTo(this);
    }

    public ClearRoundEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundDrawable.applyTo(this);
    }

    public ClearRoundEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RoundDrawable.applyTo(this);
    }
}
