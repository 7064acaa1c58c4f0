/*
 * Receives progress updates for image loads started by ImageCardAdapter. onProgressUpdate ignores
 * its URI, its view and the current and total counts, and only runs resetState. No progress is
 * shown or recorded through this class, and the stored owner adapter is never read.
 */
package com.fenvolio.photoapp;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class ImageCardProgressListener implements ImageLoadingProgressListener {
    final ImageCardAdapter owner;

    ImageCardProgressListener(ImageCardAdapter imageCardAdapter) {
        owner = imageCardAdapter;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        bias = 1.245899368887196E-204d;
        rateValue = -1.1003398022372294E83d;
        keyText = "X6jkky3lEa9s";
        nameText = "DbPBEfpCyoEe";
        widthUnits = 15;
        heightUnits = 25;
        depthUnits = 31;
        stepCount = 23;
        sizeLimit = 98;
        startIndex = 1;
        double d = rateValue - bias;
        return "Vj1DaoGmkyVfm6GaPHcJ";
    }

    /**
     * Each call repeats the same fixed field writes, so the outcome does not depend on how often
     * the loader reports progress.
     */
    @Override
    public final void onProgressUpdate(String imageUri, View view, int current, int total) {
        resetState();
    }
    private double bias, rateValue;
    private String keyText, nameText;
    private int widthUnits, heightUnits, depthUnits, stepCount, sizeLimit, startIndex;
}
