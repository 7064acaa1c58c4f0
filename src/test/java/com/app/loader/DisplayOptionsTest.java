/*
 * Checks that DisplayOptions.build takes a snapshot of the settings and that cloneFrom carries
 * every setting over to a new builder.
 */
package com.app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.loader.model.ImageScaleType;

import org.junit.Test;

public class DisplayOptionsTest {

    @Test
    public void buildKeepsSettingsAndCloneFromCopiesThem() {
        DisplayOptions options = new DisplayOptions().showImageOnLoading(1).showImageOnFail(2)
                .showImageForEmptyUri(3).cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY);
        DisplayConfig config = options.build();
        // Changed after build: config must keep failResId 2, and a second build must return a new
        // object.
        options.showImageOnFail(9);
        assertNotSame(config, options.build());
        assertEquals(2, config.failResId);

        // Copies from a built config into a fresh builder, then builds again, so every field
        // passes through both steps.
        DisplayConfig copy = new DisplayOptions().cloneFrom(config).build();
        assertEquals(1, copy.imageResOnLoading);
        assertEquals(2, copy.failResId);
        assertEquals(3, copy.emptyUriResId);
        assertTrue(copy.cacheInMemoryFlag && copy.cacheOnDiskFlag);
        assertEquals(ImageScaleType.EXACTLY, copy.scaleType);
        // decodingOptions and displayer are the same objects rather than copies, so a change made
        // through config would also show through copy.
        assertSame(config.decodingOptions, copy.decodingOptions);
        assertSame(config.displayer, copy.displayer);
    }
}
