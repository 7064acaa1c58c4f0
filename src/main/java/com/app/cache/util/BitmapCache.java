/*
 * Implementations get clear without writing it: it copies keys() into a new list before removing,
 * so removal never changes the collection being iterated.
 */
package com.app.cache.util;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;

/**
 * The universal-image-loader memory cache under this package's name; clear removes the keys one by one.
 */
public interface BitmapCache extends MemoryCache {

    @Override
    default void clear() {
        for (String key : new ArrayList<String>(keys())) {
            remove(key);
        }
    }
}
