package com.jh.widget.mui.round;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jh.widget.R;

/**
 * Rounded-corner fill that the mui.round views draw as their background. The fill is a colour
 * state list, so it follows the view's pressed/selected/enabled state.
 */
public class RoundDrawable extends GradientDrawable {

    public RoundDrawable(ColorStateList colors, float radius) {
        setBgData(colors);
        // GradientDrawable clamps the radius to half the smaller side
        setCornerRadius(radius);
    }

    /**
     * Sets the fill colours (e.g. a status colour per list item).
     */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    /**
     * Gives the view a RoundDrawable background: the colour of the background the layout set
     * (android:background="@color/..."), otherwise the default widget_round_bg.
     */
    public static void applyTo(View view) {
        Drawable background = view.getBackground();
        ColorStateList colors;
        if (background instanceof ColorDrawable) {
            colors = ColorStateList.valueOf(((ColorDrawable) background).getColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && background instanceof ColorStateListDrawable) {
            colors = ((ColorStateListDrawable) background).getColorStateList();
        } else {
            colors = ContextCompat.getColorStateList(view.getContext(), R.color.widget_round_bg);
        }
        view.setBackground(new RoundDrawable(colors, view.getResources().getDimension(R.dimen.widget_round_radius)));
    }
}
