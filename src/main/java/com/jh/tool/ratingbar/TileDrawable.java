/*
 * Draws one wrapped drawable several times in a row, scaled so that its intrinsic height fills the
 * target height. With no tile count set, it repeats the drawable at its intrinsic width until the
 * scaled width is covered. With a count set, it centres that many copies in equal slices. The
 * wrapped drawable is a single shared instance, so its alpha, color filter and bounds are
 * overwritten on every draw.
 */
package com.jh.tool.ratingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

class TileDrawable extends BaseDrawable {

    private Drawable drawable;
    /**
     * A negative value means tile until the width is filled; setTileCount switches to a fixed
     * number of centred copies and requests a redraw.
     */
    private int tileCount = -1;

    public Drawable getDrawable() {
        return drawable;
    }

    public TileDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setTileCount(int tiles) {
        tileCount = tiles;
        invalidateSelf();
    }

    @Override
    protected void drawContent(Canvas canvas, int width, int height) {

        // setup the drawable properties for this canvas
        drawable.setAlpha(alpha);
        ColorFilter colorFilter = getActiveColorFilter();
        if(colorFilter != null){
            drawable.setColorFilter(colorFilter);
        }
        int h = drawable.getIntrinsicHeight();
        // Example: a height of 48 and an intrinsic height of 24 give a scale of 2, so a width of
        // 200 becomes 100 in the scaled units used for the bounds below.
        float scaleFactor = (float) height / (float) h;
        canvas.scale(scaleFactor, scaleFactor);
        float widthScaled = width / scaleFactor;

        // tile horizontally
        if(tileCount < 0){
            int w = drawable.getIntrinsicWidth();
            int currentWidth = 0;
            // The last tile can extend past the scaled width, because the loop stops only once the
            // start position reaches it.
            while (currentWidth < widthScaled) {
                drawable.setBounds(currentWidth, 0, currentWidth + w, h);
                drawable.draw(canvas);
                currentWidth += w;
            }
        }else{
            // Example: 100 scaled units and 5 tiles give slices of 20 with centres at 10, 30 … 90,
            // so a 16-wide tile spans 2 to 18 for the first.
            float sliceWidth = widthScaled / (float)tileCount;
            float startCenter = 0.5f * sliceWidth;
            for(int i=0; i<tileCount; i++){
                int w = drawable.getIntrinsicWidth();
                float center = startCenter + i * sliceWidth;
                float start = center - w / 2f;
                float end = center + w / 2f;
                drawable.setBounds(Math.round(start), 0, Math.round(end), h);
                drawable.draw(canvas);
            }
        }
    }

    @NonNull
    @Override
    public Drawable mutate() {
        drawable = drawable.mutate();
        return this;
    }
}
