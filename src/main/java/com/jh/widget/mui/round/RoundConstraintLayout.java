/*
 * Each constructor calls RoundDrawable.applyTo after super has applied the layout's background, so
 * a plain colour set in XML is kept as the rounded fill. The three constructors do not delegate to
 * each other, so each needs the call.
 */
package com.jh.widget.mui.round;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * ConstraintLayout on a RoundDrawable background (see RoundDrawable.applyTo for its colour).
 */
public class RoundConstraintLayout extends ConstraintLayout {

    public RoundConstraintLayout(Context context) {
        super(context);
        RoundDrawable.applyTo(this);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundDrawable.applyTo(this);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundDrawable.applyTo(this);
    }
}
