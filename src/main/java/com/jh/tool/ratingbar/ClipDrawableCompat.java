package com.jh.tool.ratingbar;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

/**
 * ClipDrawable that also hands back the clipped drawable below API 23, where ClipDrawable has no
 * getDrawable().
 */
class ClipDrawableCompat extends ClipDrawable {
    private final Drawable drawable;

    ClipDrawableCompat(Drawable drawable, int gravity, int orientation) {
        super(drawable, gravity, orientation);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
