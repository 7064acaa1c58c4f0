/*
 * Holds a snapshot of every display setting that a DisplayOptions builder carries. Each field is
 * set once in the constructor and is final. The fields are package-private, so code in
 * com.app.loader reads them directly and no getters exist.
 */
package com.app.loader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.app.loader.display.BitmapDisplayer;
import com.app.loader.model.ImageScaleType;
import com.app.loader.process.BitmapProcessor;

/**
 * Display settings built by {@link DisplayOptions}; they do not change after the build.
 */
public final class DisplayConfig {
    final int imageResOnLoading;
    final int emptyUriResId;
    final int failResId;
    final Drawable stubDrawable;
    final Drawable loadingDrawable;
    final Drawable failDrawable;
    final boolean considerExifParams;
    final boolean cacheInMemoryFlag;
    final boolean cacheOnDiskFlag;
    final ImageScaleType scaleType;
    final BitmapFactory.Options decodingOptions;
    final int delayBeforeLoading;
    final boolean resetViewBeforeLoading;
    final Object extraForDownloader;
    final BitmapProcessor preProcessor;
    final BitmapProcessor postProcessor;
    final BitmapDisplayer displayer;
    final Handler handler;
    final boolean syncLoading;

    /**
     * The byte parameter is never read. Later changes to the builder's own fields do not reach a
     * config already built. The Drawable, BitmapFactory.Options, processor, displayer and Handler
     * objects are the same instances the builder holds, so changes made inside those objects are
     * still seen here.
     */
    DisplayConfig(DisplayOptions builder, byte unused) {
        imageResOnLoading = builder.imageResOnLoading;
        emptyUriResId = builder.emptyUriResId;
        failResId = builder.failResId;
        stubDrawable = builder.stubDrawable;
        loadingDrawable = builder.loadingDrawable;
        failDrawable = builder.failDrawable;
        considerExifParams = builder.considerExifParams;
        cacheInMemoryFlag = builder.cacheInMemoryFlag;
        cacheOnDiskFlag = builder.cacheOnDiskFlag;
        scaleType = builder.scaleType;
        decodingOptions = builder.decodingOptions;
        delayBeforeLoading = builder.delayBeforeLoading;
        resetViewBeforeLoading = builder.resetViewBeforeLoading;
        extraForDownloader = builder.extraForDownloader;
        preProcessor = builder.preProcessor;
        postProcessor = builder.postProcessor;
        displayer = builder.displayer;
        handler = builder.handler;
        syncLoading = builder.syncLoading;
    }
}
