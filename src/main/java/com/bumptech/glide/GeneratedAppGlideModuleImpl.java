package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.glide.CacheGlideModule;
import com.jh.support.dependencies.glide.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for an app: Glide looks this class up by name and applies the app's module
 * (CacheGlideModule) and library module (OkHttpLibraryGlideModule) through it, and builds its request managers with
 * GeneratedRequestManagerFactory, so GlideApp hands out GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CacheGlideModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new CacheGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
