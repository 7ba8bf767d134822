/*
 * Builds the three-layer star drawable for a rating bar: background, secondary progress and
 * progress, each a row of repeated star tiles. Both progress layers are wrapped in left-anchored
 * horizontal clip drawables, so the layer's level shows only part of the row, while the background
 * is unclipped. Tint colors come from theme attributes resolved at build time. setTileCount and
 * getAspectRatio reach through the clip wrappers to each layer's TileDrawable.
 */
package com.jh.tool.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;

import com.jh.tool.R;
import com.jh.tool.ratingbar.internal.ThemeUtils;

public class MaterialRatingDrawable extends LayerDrawable {
    public MaterialRatingDrawable(Context context, boolean filled) {
        // When filled, the background is a solid star tinted colorControlHighlight, and secondary
        // progress is a solid star given color value 0. Otherwise both use the star border, tinted
        // colorControlNormal and colorControlActivated. Progress is always a solid star tinted
        // colorControlActivated.
        super(new Drawable[] {
            createTintedTile(filled ? R.drawable.mrb_star_icon_black_36dp : R.drawable.mrb_star_border_icon_black_36dp, filled ? R.attr.colorControlHighlight : R.attr.colorControlNormal, context),
            filled ? createClippedTile(R.drawable.mrb_star_icon_black_36dp, 0, context) : createClippedTintedTile(R.drawable.mrb_star_border_icon_black_36dp, R.attr.colorControlActivated, context),
            createClippedTintedTile(R.drawable.mrb_star_icon_black_36dp, R.attr.colorControlActivated, context),
        });
        // Ids follow the array order above; getTileDrawable finds layers by these ids and casts
        // based on them.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    private static Drawable createTile(@DrawableRes int resId, @ColorInt int color, Context context) {
        TileDrawable tileDrawable = new TileDrawable(
                AppCompatResources.getDrawable(context, resId)
        );
        tileDrawable.mutate();
        tileDrawable.setTint(color);

        return tileDrawable;
    }

    private static Drawable createTintedTile(
            @DrawableRes int resId,
            @AttrRes int color,
            Context context
    ) {
        // The attribute is resolved against the context's theme before tinting, unlike createTile,
        // which takes a color value directly.
        return createTile(resId, ThemeUtils.resolveColorAttr(color, context), context);
    }

    @SuppressLint("NewApi")
    private TileDrawable getTileDrawable(int id) {
        // The background layer holds the TileDrawable directly, but both progress layers must be
        // unwrapped from their ClipDrawableCompat. Any other id throws.
        Drawable drawable = findDrawableByLayerId(id);

        if (id == android.R.id.background) {
            return (TileDrawable) drawable;
        } else if (id == android.R.id.secondaryProgress || id == android.R.id.progress) {
            return (TileDrawable) ((ClipDrawableCompat) drawable).getDrawable();
        }

        throw new RuntimeException();
    }

    // Clips horizontally (orientation 1)
    @SuppressLint({"RtlHardcoded"})
    private static Drawable createClippedTile(@DrawableRes int resId, @ColorInt int color, Context context) {
        return new ClipDrawableCompat(
                createTile(resId, color, context),
                Gravity.LEFT,
                1
        );
    }

    @SuppressLint({"RtlHardcoded"})
    private static Drawable createClippedTintedTile(
            @DrawableRes int resId,
            @AttrRes int color,
            Context context
    ) {
        // Same clip as createClippedTile, but the tint is a theme attribute resolved through
        // createTintedTile.
        return new ClipDrawableCompat(
                createTintedTile(resId, color, context),
                Gravity.LEFT,
                1
        );
    }

    public float getAspectRatio() {
        // Uses the star drawable inside the progress tile. For example, intrinsic 48 by 24 gives
        // 2.0, and a zero intrinsic height gives an infinite or NaN float.
        Drawable drawable = getTileDrawable(android.R.id.progress).getDrawable();
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    public void setTileCount(int count) {
        // All three layers get the same count so their star rows stay aligned when drawn over each
        // other.
        getTileDrawable(android.R.id.background).setTileCount(count);
        getTileDrawable(android.R.id.secondaryProgress).setTileCount(count);
        getTileDrawable(android.R.id.progress).setTileCount(count);
    }
}
