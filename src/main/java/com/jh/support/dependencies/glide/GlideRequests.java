/*
 * Request manager subclass that makes every load and as call produce a GlideRequest rather than a
 * plain RequestBuilder. Public overrides forward to short-named methods (b for loads; c, g, h and
 * i for resource types) that call the superclass and cast. The casts hold because the superclass
 * creates its builders through as(), which this class overrides to build a GlideRequest in c.
 * setRequestOptions keeps the manager's default options typed as GlideOptions.
 */
package com.jh.support.dependencies.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    /**
     * Arguments go straight to RequestManager; the glide and context fields that c reads are
     * inherited from it.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder from this manager is created through c.
        return c(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Loads always yield a Drawable builder; call asBitmap or asGif first for another type.
        return b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return b(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return b(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return b(model);
    }

    // Default request options are always stored as GlideOptions.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // A plain RequestOptions is merged into a fresh GlideOptions via b(RequestOptions); one
        // already of that type is stored as is.
        super.setRequestOptions(!(requestOptions instanceof GlideOptions) ? new GlideOptions().b(requestOptions) : requestOptions);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> b(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> b(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> b(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> b(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return g();
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> c(@NonNull Class<ResourceType> resourceClass) {
        // Each call builds a new GlideRequest tied to this manager, its Glide instance and its
        // context, for the requested resource class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return h();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return i();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> g() {
        // g, h and i each cast a superclass builder that came from as(), and so from c.
        return (GlideRequest) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> h() {
        return (GlideRequest) super.asGif();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> i() {
        return (GlideRequest) super.asDrawable();
    }

}
