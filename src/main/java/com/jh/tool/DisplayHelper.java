/*
 * Converts dp and sp to pixels from display density and reads screen metrics, using either the
 * system resources or a given context.
 */
package com.jh.tool;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayHelper {
    /**
     * Read once at class load from the system resources, so it does not follow a particular
     * context's configuration.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    private static Boolean cachedState = null;

    public static int dp2px(int dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * DisplayHelper.density + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        final float scale = DisplayHelper.getDensity(context);
        return (int) (dpValue * scale + 0.5);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Metrics of the default display, fetched through the application context's window
        // manager.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, int spValue) {
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        final float fontScale = DisplayHelper.getScaledDensity(context);
        return (int) (spValue * fontScale + 0.5);
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return DisplayHelper.getDisplayMetrics(context).widthPixels;
    }
}
