/*
 * Base for drawables that keep alpha, an explicit color filter and a tint, so that subclasses only
 * paint their content. draw() shifts the canvas to the bounds' top-left corner and passes
 * drawContent the width and height. getActiveColorFilter prefers an explicit filter over the tint
 * filter. updateTintFilter rebuilds the tint filter from the current state whenever the tint list,
 * tint mode or drawable state changes.
 */
package com.jh.tool.ratingbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class BaseDrawable extends Drawable implements TintableDrawable {
    protected int alpha = 255;
    protected ColorFilter colorFilter;
    protected ColorStateList tintList;
    protected PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    protected PorterDuffColorFilter tintFilter;

    /**
     * newDrawable returns this same instance, so a drawable obtained from the constant state
     * shares all state with this one.
     */
    private DummyConstantState constantState = new DummyConstantState();

    private class DummyConstantState extends ConstantState {
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        @Override
        public
        Drawable newDrawable() {
            return BaseDrawable.this;
        }
    }

    /**
     * The return value tells callers whether to invalidate. With no list or mode it is true only
     * when an existing filter was cleared; otherwise a new filter is always built and true is
     * returned.
     */
    private boolean updateTintFilter() {
        if (tintList == null || tintMode == null) {
            boolean updated = tintFilter != null;
            tintFilter = null;
            return updated;
        }

        @ColorInt
        int color = tintList.getColorForState(getState(), 0);

        tintFilter = new PorterDuffColorFilter(color, tintMode);

        return true;
    }

    protected ColorFilter getActiveColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    protected abstract void drawContent(Canvas canvas, int w, int h);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // An empty width or height skips drawing, so drawContent is never called with a zero size.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }

        // Saving and restoring to this count undoes the translation, so later drawing on the same
        // canvas is not shifted.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawContent(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(count);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Reports stateful only when the tint list varies by state, which is when onStateChange
        // can produce a different filter.
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning true makes the framework redraw after a state change.
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only when the value differs, whereas setColorFilter always invalidates.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        // A single color is wrapped in a stateless ColorStateList, so every state resolves to the
        // same tint.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        this.tintList = tintList;

        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;

        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
}
