/*
 * Holder for static factories; the private constructor means it is never instantiated, and each
 * call builds a fresh BitmapDisplayer rather than sharing one.
 */
package com.app.loader;

import android.graphics.Bitmap;

import com.app.loader.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Default parts of {@link DisplayOptions}.
 */
final class DisplayDefaults {

    private DisplayDefaults() {
    }

    /** A new displayer that puts the bitmap into the view as it is. */
    static BitmapDisplayer createBitmapDisplayer() {
        return new BitmapDisplayer() {
            @Override
            public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                // loadedFrom is ignored, so images from memory, disk or network all appear the
                // same way.
                imageAware.setImageBitmap(bitmap);
            }
        };
    }
}
