/*
 * Glide module that sends URL fetches through OkHttp: registerComponents installs
 * OkHttpUrlLoader's factory for the GlideUrl-to-InputStream pairing.
 */
package com.jh.support.dependencies.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

public class OkHttpLibraryGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace removes the loaders already registered for this model and data pair before
        // adding the new one, so OkHttp takes over these fetches rather than sitting beside the
        // default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
