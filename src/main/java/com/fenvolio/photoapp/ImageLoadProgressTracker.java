/*
 * Receives download progress from Universal Image Loader for images that PhotoCardAdapter
 * requests. onProgressUpdate is handed the image URI, its view and the current and total counts,
 * and reacts only by calling resetState.
 */
package com.fenvolio.photoapp;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class ImageLoadProgressTracker implements ImageLoadingProgressListener {

    /**
     * host is the adapter this tracker was created for.
     */
    final PhotoCardAdapter host;
    private int countA, countB, countC, countD, countE, countF, countG, countH;
    private double deltaA, deltaB, ratioA;
    private String labelOne, labelTwo, labelThree;

    ImageLoadProgressTracker(PhotoCardAdapter host) {
        this.host = host;
        resetState();
    }

    @Override
    public final void onProgressUpdate(String imageUri, View view, int current, int total) {
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countC = 42;
        countH = 95;
        ratioA = 9.582326469273445E166;
        countA = 0;
        labelTwo = "B6iWksnGrGHk";
        countE = 0;
        countB = 15;
        labelOne = "hibqC47cylIx";
        countF = 41;
        deltaB = -1.0109088504843046e-274;
        deltaA = 1.2446030555722283e-58;
        countD = 27;
        countG = 45;
        labelThree = "xGuiOglXV5iN";
        int _gap0 = (countD + countA);
        double _gap1 = (ratioA - deltaB);
        double _gap2 = (deltaB - deltaA);
        int _gap3 = (countA + countC);
        return "zRZPtODRo28sk8llN4jm";
    }
}
