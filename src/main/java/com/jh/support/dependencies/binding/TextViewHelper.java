/*
 * Static helpers for view state: one sets a view's selected flag, the other switches a text view
 * between bold and normal style.
 */
package com.jh.support.dependencies.binding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class TextViewHelper {
    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    /**
     * Binding adapter that shows the text bold or normal.
     */
    public static void setBold(TextView view, boolean bold) {
        // With a null typeface the platform picks the default one for the style, so a custom font
        // set earlier is not kept.
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
