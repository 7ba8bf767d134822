package com.jh.support.dependencies.binding;

import android.view.View;

public class TextViewHelper {
    /**
     * Binding adapter that toggles the view's selected state.
     */
    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }
}
