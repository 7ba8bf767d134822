/*
 * Typed RequestBuilder whose chained calls keep returning GlideRequest. Load, listener and apply
 * calls forward to b overloads that call the superclass and cast, and clone goes through d.
 * placeholder, diskCacheStrategy, error and centerCrop work on the inherited requestOptions field
 * directly: each makes sure the options are a GlideOptions, applies one GlideOptions setter,
 * stores the result back and returns this builder. GlideRequests creates instances through the
 * package-private constructor.
 */
package com.jh.support.dependencies.glide;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders come from code in this package such as GlideRequests.c.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return b(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        // Options go through b(RequestOptions), which calls the superclass apply and casts.
        return b(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Overload choice matters: an Integer goes to b(Integer), a String to b(String), bytes to
        // b(byte[]), and any other model to b(Object).
        return b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return b(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return b(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return b(bytes);
    }

    // The option setters below replace the current options with a GlideOptions copy before applying.
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // If current options are not GlideOptions, a new GlideOptions is merged from them, then
        // the setter is applied and stored back in requestOptions.
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions() : new GlideOptions().b(requestOptions)).c(resourceId);
        // Returns this builder itself, so the new placeholder is seen by every holder of this
        // reference.
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Same conversion as placeholder, then c(DiskCacheStrategy); DiskCacheStrategy.NONE, for
        // example, keeps this load off the disk cache.
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions() : new GlideOptions().b(requestOptions)).c(diskCacheStrategy);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // The converted options take the error drawable through d(int).
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions() : new GlideOptions().b(requestOptions)).d(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable RequestListener<TranscodeType> requestListener) {
        // Each b overload casts the superclass result back to GlideRequest; the cast succeeds
        // because the superclass returns this builder.
        return (GlideRequest) super.listener(requestListener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@NonNull RequestOptions requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // A null id is allowed by the annotation and passed on unchanged.
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        // Uses the same conversion before applying the center crop.
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions() : new GlideOptions().b(requestOptions)).N();
        return this;
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Narrows clone's type so a copy keeps the typed chain; d does the superclass clone and
        // the cast.
        return d();
    }

    @CheckResult
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest) super.clone();
    }
}
