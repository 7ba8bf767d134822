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

/**
 * Request builder whose overrides return GlideRequest so typed option setters stay chainable.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each override forwards to the typed b variant that casts the superclass result.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@Nullable RequestListener requestListener) {
        return b(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@NonNull RequestOptions requestOptions) {
        return b(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@Nullable Object model) {
        return b(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@Nullable String string) {
        return b(string);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder a(@Nullable byte[] bytes) {
        return b(bytes);
    }

    // The option setters below replace the current options with a GlideOptions copy before applying.
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a(@DrawableRes int resourceId) {
        // If current options are not GlideOptions, a new GlideOptions is merged from them, then
        // the setter is applied and stored back in b.
        b = (a() instanceof GlideOptions ? (GlideOptions) a() : new GlideOptions().b(b)).c(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Same conversion as above, then the disk cache strategy is applied.
        b = (a() instanceof GlideOptions ? (GlideOptions) a() : new GlideOptions().b(b)).c(diskCacheStrategy);
        return this;
    }

    @Override
    @CheckResult
    public RequestBuilder b() {
        return d();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@DrawableRes int resourceId) {
        b = (a() instanceof GlideOptions ? (GlideOptions) a() : new GlideOptions().b(b)).d(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest) super.a(requestListener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@NonNull RequestOptions requestOptions) {
        return (GlideRequest) super.a(requestOptions);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable Object model) {
        return (GlideRequest) super.a(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable String string) {
        return (GlideRequest) super.a(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> b(@Nullable byte[] bytes) {
        return (GlideRequest) super.a(bytes);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> c() {
        // Uses the same conversion before applying N.
        b = (a() instanceof GlideOptions ? (GlideOptions) a() : new GlideOptions().b(b)).N();
        return this;
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // clone forwards to d, which returns the superclass copy cast to GlideRequest.
        return d();
    }

    @CheckResult
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest) super.b();
    }
}
