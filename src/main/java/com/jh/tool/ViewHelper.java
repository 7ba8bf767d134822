/*
 * Changes one side of a view's padding by reading the other three sides and passing them back
 * unchanged.
 */
package com.jh.tool;

import android.view.View;

public class ViewHelper {
    /**
     * 只改底部 padding，其余三边保持不变
     */
    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }
}
