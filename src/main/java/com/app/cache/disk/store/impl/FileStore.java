/*
 * Adds no behaviour of its own: the one constructor hands both folders and the naming strategy
 * straight to BaseDiskCache, which does the storing.
 */
package com.app.cache.disk.store.impl;

import com.app.cache.model.StoreBase;
import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;

import java.io.File;

/**
 * Disk cache that keeps each image in its folder (or the reserve folder) under the name the {@link StoreBase} gives.
 */
public abstract class FileStore extends BaseDiskCache {

    public FileStore(File cacheDir, File reserveCacheDir, StoreBase storeBase) {
        super(cacheDir, reserveCacheDir, storeBase);
    }
}
