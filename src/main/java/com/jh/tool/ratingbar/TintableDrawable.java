/*
 * Declares the tinting a drawable here can take: a color list that varies by state, a single
 * color, and the blend mode used to apply it.
 */
package com.jh.tool.ratingbar;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface TintableDrawable {

    void setTintList(@Nullable ColorStateList tint);

    void setTint(@ColorInt int tintColor);

    void setTintMode(@NonNull PorterDuff.Mode tintMode);
}
