package com.jh.widget.mui.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The approval list casts a RoundTextView's background to RoundDrawable to colour the status:
 * every round view carries one, in the colour its layout gave.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundDrawableTest {

    @Test
    public void roundViewsKeepTheLayoutColourAsARoundDrawable() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new RoundButton(context).getBackground() instanceof RoundDrawable);

        RoundTextView status = new RoundTextView(context,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#FF0000").build());
        RoundDrawable background = (RoundDrawable) status.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertTrue(((GradientDrawable) background).getCornerRadius() > 0);

        background.setBgData(ColorStateList.valueOf(Color.GREEN));
        assertEquals(Color.GREEN, background.getColor().getDefaultColor());
    }
}
