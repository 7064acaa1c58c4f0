/*
 * Round-trips three bytes through DiskCache: saves them, looks up the file, checks its name and
 * size, then removes it.
 */
package com.app.cache.disk.store.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.cache.model.HashKeyGenerator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savesGetsAndRemovesUnderHashedName() throws Exception {
        File dir = tmp.newFolder("cache");
        DiskCache cache = new DiskCache(dir, null, new HashKeyGenerator());
        String uri = "http://apps.example/icon.png";

        assertTrue(cache.save(uri, new ByteArrayInputStream(new byte[] {1, 2, 3}), null));
        File file = cache.get(uri);
        // The cache file is named String.valueOf(uri.hashCode()), so for some keys the name is a
        // negative number with a leading minus.
        assertEquals(new File(dir, String.valueOf(uri.hashCode())), file);
        // Three bytes read back shows the whole stream was written to disk.
        assertEquals(3, Files.readAllBytes(file.toPath()).length);

        // remove must both report true and delete the file from disk.
        assertTrue(cache.remove(uri));
        assertFalse(file.exists());
    }
}
