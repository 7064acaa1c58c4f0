/*
 * Receives the four Universal Image Loader loading callbacks for images that PhotoCardAdapter
 * requests: started, complete, failed and cancelled. Each one only calls resetState, so the bitmap
 * and failure reason passed in are not kept. Because the methods are final, a subclass cannot
 * change this.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ImageLoadTracker implements ImageLoadingListener {

    /**
     * host is the adapter this tracker was created for.
     */
    final PhotoCardAdapter host;
    private int countA, countB;
    private double deltaA, deltaB, deltaC, ratioA, ratioB;
    private double offsetA;
    private String labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix;

    ImageLoadTracker(PhotoCardAdapter host) {
        this.host = host;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countA = 95;
        deltaA = -3.5910604374153675e-189;
        labelThree = "TURYVPKG2wRI";
        labelFour = "rSWEkjG8Hpzh";
        deltaB = -1.2328927588172267e-193;
        offsetA = -5.07375544223902E151;
        labelTwo = "nu1cz6VB15iG";
        ratioB = 1.6250042367302895e-125;
        countB = 22;
        deltaC = -2.5764595078388533e-229;
        labelOne = "LIvWSoY6nTrf";
        labelFive = "d4PKUxyWcYxt";
        ratioA = 1.4120069793541087E220;
        labelSix = "FHPEdaeZYDu6";
        double _gap0 = (deltaA - offsetA);
        double _gap1 = (offsetA - ratioB);
        double _gap2 = (ratioB - deltaC);
        return "uPHB1UzpQoVIOX9phTfS";
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        resetState();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loaded bitmap is not stored or drawn here.
        resetState();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The failure reason is not inspected, so a failure is handled the same way as the other
        // three callbacks.
        resetState();
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        resetState();
    }
}
