/*
 * Each entry point ends in loadAvatarOrInitials, which first builds an InitialsDrawable from the
 * name. With no url that badge is shown straight away. Otherwise Glide loads the url
 * circle-cropped and shows the same badge while loading and on failure.
 */
package com.ralvanix.oa.config;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Avatar loading for the layouts: the picture at url cropped to a circle, or, without one (or when
 * it fails to load), a round badge with the end of the person's name.
 */
public class GlideHelper {
    private static final int BADGE_COLOR = 0xFF3A8EE6;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    public static void loadAvatarOrInitials(ImageView view, String url, String name) {
        // The badge is built before the url check so both paths share it; a null name gives "", a
        // plain circle.
        Drawable initials = new InitialsDrawable(initials(name));
        if (TextUtils.isEmpty(url)) {
            // Cancels any earlier Glide request on a reused view, so a late load cannot replace
            // the badge.
            Glide.with(view).clear(view);
            view.setImageDrawable(initials);
            return;
        }
        Glide.with(view)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(initials).error(initials))
                .into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        // A null name leaves the placeholder as a circle without text.
        loadAvatarOrInitials(view, url, null);
    }

    public static void loadAvatar(ImageView view, String url, String name) {
        loadAvatarOrInitials(view, url, name);
    }

    public static void loadHeadImage(ImageView view, String url, String name) {
        loadAvatarOrInitials(view, url, name);
    }

    /**
     * The last two characters of the name (the given name of a Chinese name), or "" without one.
     */
    static String initials(String name) {
        if (name == null) return "";
        String trimmed = name.trim();
        // Example: "欧阳修" gives "阳修"; "  Li " trims to "Li", which is kept whole.
        return trimmed.length() <= 2 ? trimmed : trimmed.substring(trimmed.length() - 2);
    }

    /**
     * A filled circle with the text centred in it.
     */
    private static class InitialsDrawable extends Drawable {
        private final String text;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text) {
            this.text = text;
            circle.setColor(BADGE_COLOR);
            paint.setColor(TEXT_COLOR);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Half the shorter side keeps the circle inside non-square bounds: 100×80 gives radius
            // 40.
            float radius = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle);
            // Text scales with the badge: radius 40 gives a 28 px text size.
            paint.setTextSize(radius * 0.7f);
            // Ascent is negative and descent positive, so this moves the baseline until the glyphs
            // are centred: ascent -26 and descent 7 put it 9.5 px below centre.
            float y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, b.exactCenterX(), y, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Both paints take the alpha so the circle and its text fade together.
            circle.setAlpha(alpha);
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Corners outside the circle are left undrawn, so the drawable is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
