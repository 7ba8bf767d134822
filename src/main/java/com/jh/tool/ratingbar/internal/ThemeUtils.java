/*
 * Resolves a color attribute against the context's theme, giving 0 when it is undefined, and
 * recycles the array even if reading throws.
 */
package com.jh.tool.ratingbar.internal;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {

    public static int resolveColorAttr(int attr, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
