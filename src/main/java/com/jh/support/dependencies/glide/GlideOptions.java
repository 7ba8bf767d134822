/*
 * Subclass of Glide's RequestOptions that keeps option chains typed as GlideOptions. Each public
 * RequestOptions override forwards to a final short-named method (b, c, d, e, or L to S), which
 * calls the superclass version and casts the result back. The casts hold because the superclass
 * methods hand back this object or a copy of it, and a copy keeps the runtime class. Short names
 * are overloaded by parameter type, so the argument's static type decides which option is set.
 * GlideRequest and GlideRequests call the short names directly.
 */
package com.jh.support.dependencies.glide;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    // The overridden RequestOptions methods delegate to the final variants that return GlideOptions.

    @CheckResult
    public final GlideOptions L() {
        // L backs clone().
        return (GlideOptions) super.clone();
    }

    /**
     * Optional crop variant: Glide applies it only to resource types it knows how to transform and
     * skips the rest instead of failing.
     */
    @CheckResult
    @NonNull
    public final GlideOptions M() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions N() {
        // Backs centerCrop(); GlideRequest.centerCrop() also calls it directly on its converted
        // options.
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public final GlideOptions O() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideOptions P() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public final GlideOptions Q() {
        return (GlideOptions) super.dontTransform();
    }

    @NonNull
    public final GlideOptions R() {
        return (GlideOptions) super.lock();
    }

    @NonNull
    public final GlideOptions S() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The annotated range is 0 to 1; 0.5f asks Glide for images at half the target size.
        return b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return c(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Two ints select b(int, int) rather than any one-argument b overload.
        return b(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return b(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T object) {
        // The generic b keeps the value's type tied to the option's type parameter.
        return b(option, object);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return b(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull RequestOptions o) {
        // Merges another options object into this one; GlideRequest and GlideRequests use
        // b(RequestOptions) to turn plain RequestOptions into GlideOptions.
        return b(o);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        // error and skipMemoryCache both end in d; an int selects d(int), a boolean selects
        // d(boolean).
        return d(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        // c has five overloads (resource id, Key, Transformation, DiskCacheStrategy, Class), so
        // the argument's static type decides which one runs.
        return c(signature);
    }

    /**
     * The Bitmap transformation is passed to c.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return c(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return c(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return c(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skip) {
        return d(skip);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public final <T> GlideOptions b(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull RequestOptions o) {
        return (GlideOptions) super.apply(o);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // onlyRetrieveFromCache is the only option routed to e.
        return e(flag);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@DrawableRes int resourceId) {
        // Called by GlideRequest.placeholder once that builder's options are GlideOptions.
        return (GlideOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull DiskCacheStrategy strategy) {
        // Called by GlideRequest.diskCacheStrategy on its converted options.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Returning GlideOptions lets a copy be chained further without a cast.
        return L();
    }

    @CheckResult
    @NonNull
    public final GlideOptions d(@DrawableRes int resourceId) {
        // Called by GlideRequest.error for the drawable shown when a load fails.
        return (GlideOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions d(boolean skip) {
        // Passing true makes the request bypass the memory cache.
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return M();
    }

    @CheckResult
    @NonNull
    public final GlideOptions e(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return N();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return O();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return P();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return Q();
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        return R();
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        return S();
    }
}
