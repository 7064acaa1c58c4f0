/*
 * Backs BitmapLruCache with a map-based BitmapCache and checks that a new size of the same image
 * replaces the old entry while other images stay.
 */
package com.app.cache.util.bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.app.cache.util.BitmapCache;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class BitmapLruCacheTest {

    @Test
    public void putReplacesEqualKeyOnly() {
        // A LinkedHashMap keeps insertion order, so keys() shows both which entry was removed and
        // which was added last.
        final Map<String, Bitmap> map = new LinkedHashMap<String, Bitmap>();
        BitmapCache store = new BitmapCache() {
            public boolean put(String key, Bitmap value) { map.put(key, value); return true; }
            public Bitmap get(String key) { return map.get(key); }
            public Bitmap remove(String key) { return map.remove(key); }
            public Collection<String> keys() { return map.keySet(); }
        };
        // Universal Image Loader's fuzzy comparator treats keys as equal when their parts before
        // the last underscore match, so a.png_200x200 matches a.png_100x100 but not b.png_100x100.
        BitmapLruCache cache = new BitmapLruCache(store, MemoryCacheUtils.createFuzzyKeyComparator());

        // Null bitmaps are enough here, since only the keys are checked.
        cache.put("http://apps.example/a.png_100x100", null);
        cache.put("http://apps.example/b.png_100x100", null);
        cache.put("http://apps.example/a.png_200x200", null);

        // The old a is gone and the new a comes after b, because it was put last.
        assertEquals(Arrays.asList("http://apps.example/b.png_100x100", "http://apps.example/a.png_200x200"),
                Arrays.asList(cache.keys().toArray()));
    }
}
