/*
 * Glide startup configuration for this app's caches. Glide calls applyOptions while building its
 * instance, which sizes the in-memory caches first and then points the disk cache at the directory
 * and size from Config.GlideConfig. The memory step starts from Glide's own size calculator, told
 * to fit two screens of images, and scales both of its results.
 */
package com.jh.support.dependencies.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.jh.support.setting.Config;

public class CacheGlideModule extends AppGlideModule{

    // Enlarges the calculated memory cache and bitmap pool sizes by 20%.
    private void configureMemoryCache(Context context, GlideBuilder builder) {

        // Used as the number of full-screen images the memory cache should fit.
        float PRE_FETCH_TARGET_SCREEN_DENSITY = 2F;
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(PRE_FETCH_TARGET_SCREEN_DENSITY)
                .build();

        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // The cast truncates toward zero, so 10,000,000 becomes 12,000,000 and 1,000,001 becomes
        // 1,200,001.
        int defaultMemoryCacheSize = (int) (memoryCacheSize * 1.2);
        int defaultBitmapPoolSize = (int) (bitmapPoolSize * 1.2);

        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        // The pool holds reusable bitmaps for decoding, separate from the resource cache set just
        // above.
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        configureMemoryCache(context, builder);
        // The size is multiplied by 1024 twice, so it is read as megabytes: 100 gives 104,857,600
        // bytes.
        builder.setDiskCache(new DiskLruCacheFactory(Config.GlideConfig.getGlideCacheDir().getAbsolutePath(), Config.GlideConfig.glideCacheSize * 1024 * 1024));
    }

}
