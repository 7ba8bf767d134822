/*
 * Static entry point handing out the app's GlideRequests for a context, activity or view. Each
 * overload asks Glide for the matching request manager and casts it, so Glide must be set up to
 * build GlideRequests objects, or the cast throws ClassCastException.
 */
package com.jh.support.dependencies.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
