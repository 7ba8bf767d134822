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

/**
 * Every option method funnels into a final variant that casts the superclass result to
 * GlideOptions, so chained calls keep this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    // The overridden RequestOptions methods delegate to the final variants that return GlideOptions.

    @CheckResult
    public final GlideOptions L() {
        // L backs both b() and clone(), so cloning returns the same object as b().
        return (GlideOptions) super.b();
    }

    @CheckResult
    @NonNull
    public final GlideOptions M() {
        return (GlideOptions) super.e();
    }

    @CheckResult
    @NonNull
    public final GlideOptions N() {
        return (GlideOptions) super.f();
    }

    @CheckResult
    @NonNull
    public final GlideOptions O() {
        return (GlideOptions) super.g();
    }

    @CheckResult
    @NonNull
    public final GlideOptions P() {
        return (GlideOptions) super.h();
    }

    @CheckResult
    @NonNull
    public final GlideOptions Q() {
        return (GlideOptions) super.i();
    }

    @NonNull
    public final GlideOptions R() {
        return (GlideOptions) super.j();
    }

    @NonNull
    public final GlideOptions S() {
        return (GlideOptions) super.k();
    }

    /**
     * Each override forwards to the typed final method; renaming one side breaks the pairing and
     * the typed return.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The value must stay in the range 0 to 1 per the annotation.
        return b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@DrawableRes int resourceId) {
        return c(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(int width, int height) {
        return b(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull Priority priority) {
        return b(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull Option option, @NonNull Object object) {
        return b(option, object);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull DownsampleStrategy downsampleStrategy) {
        return b(downsampleStrategy);
    }

    /**
     * Merges another options object into this one via the final b(RequestOptions).
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptions a(@NonNull RequestOptions o) {
        return b(o);
    }

    @Override
    @CheckResult
    public RequestOptions b() {
        return L();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@DrawableRes int resourceId) {
        return d(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull Key signature) {
        return c(signature);
    }

    /**
     * The raw Transformation is passed to c, which expects a Bitmap transformation; the unchecked
     * call compiles because of the raw type.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull Transformation transformation) {
        return c(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull DiskCacheStrategy strategy) {
        return c(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(@NonNull Class resourceClass) {
        return c(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions b(boolean skip) {
        return d(skip);
    }

    /**
     * The final variants call the superclass with the plain name; a plain-named override here
     * would recurse back into them.
     */
    @CheckResult
    @NonNull
    public final GlideOptions b(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideOptions) super.a(value);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull Priority priority) {
        return (GlideOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    public final <T> GlideOptions b(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.a(option, value);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull RequestOptions o) {
        return (GlideOptions) super.a(o);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions c(boolean flag) {
        return e(flag);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@DrawableRes int resourceId) {
        return (GlideOptions) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Key key) {
        return (GlideOptions) super.b(key);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.b(strategy);
    }

    @CheckResult
    @NonNull
    public final GlideOptions c(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.b(resourceClass);
    }

    /**
     * clone never throws here; it forwards to L.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return L();
    }

    @CheckResult
    @NonNull
    public final GlideOptions d(@DrawableRes int resourceId) {
        return (GlideOptions) super.b(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideOptions d(boolean skip) {
        return (GlideOptions) super.b(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions e() {
        return M();
    }

    @CheckResult
    @NonNull
    public final GlideOptions e(boolean flag) {
        return (GlideOptions) super.c(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions f() {
        return N();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions g() {
        return O();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions h() {
        return P();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions i() {
        return Q();
    }

    @Override
    @NonNull
    public RequestOptions j() {
        return R();
    }

    @Override
    @NonNull
    public RequestOptions k() {
        return S();
    }
}
