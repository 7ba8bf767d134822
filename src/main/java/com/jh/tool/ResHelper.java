/*
 * Reads a float, a drawable or a pixel dimension from attributes of the context's theme.
 */
package com.jh.tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ResHelper {

  public static float getFloatAttr(Context context, int attr) {
    TypedValue typedValue = new TypedValue();
    // resolveRefs is true, so a reference attribute is followed to its final value before getFloat
    // reads it.
    context.getTheme().resolveAttribute(attr, typedValue, true);
    return typedValue.getFloat();
  }

  public static Drawable getDrawableAttr(Context context, int attr) {
    // The one-element attribute array makes index 0 the requested attribute. The TypedArray is
    // recycled after the drawable is read.
    final TypedArray a = context.obtainStyledAttributes(new int[]{attr});
    Drawable drawable = a.getDrawable(0);
    a.recycle();
    return drawable;
  }

  public static int getDimensionPixelSizeAttr(Context context, int attr) {
    int size = 0;
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(attr, value, true);
    // complexToDimensionPixelSize converts the packed dimension and its unit using the display
    // metrics, rounding to whole pixels.
    size = TypedValue.complexToDimensionPixelSize(value.data,
        DisplayHelper.getDisplayMetrics(context));
    return size;
  }


}
