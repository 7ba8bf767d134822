/*
 * Reads the platform status bar height by resource name, giving 0 where that dimension resource
 * does not exist.
 */
package com.jh.tool;

import android.content.Context;

public class BarHelper {
    /**
     * 状态栏高度（px），取系统 dimen "status_bar_height"；没有时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

}
