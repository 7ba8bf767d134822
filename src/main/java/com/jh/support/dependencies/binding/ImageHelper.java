/*
 * Loads a drawable resource into an image view with Glide.
 */
package com.jh.support.dependencies.binding;

import android.widget.ImageView;

import com.jh.support.dependencies.glide.GlideApp;

public class ImageHelper {
    public static void loadImageResource(ImageView imageView, int resId) {
        // Boxing the id selects the Integer overload of b, which calls load(Integer) and returns a
        // Drawable request.
        GlideApp.with(imageView.getContext())
                .b(Integer.valueOf(resId))
                .into(imageView);
    }
}
