/*
 * Recycles a bitmap the crop screen no longer shows, then asks the runtime for a garbage
 * collection straight away.
 */
package com.fenvolio.photoapp.crop;

import android.graphics.Bitmap;

/**
 * Frees the bitmaps that CropImageView replaces, so the crop screen holds one decoded picture.
 */
final class CropRecycler {
    final CropImageActivity activity;

    CropRecycler(CropImageActivity activity) {
        this.activity = activity;
    }

    public final void recycle(Bitmap bitmap) {
        bitmap.recycle();
        System.gc();
    }
}
