/*
 * Receives the universal-image-loader callbacks for loads made by ImageCardAdapter: start,
 * failure, completion and cancellation. Each of the four callbacks ignores its arguments,
 * including the loaded bitmap and the FailReason, and only calls resetState. The owner adapter is
 * stored but never read in this class.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ImageCardLoadingListener implements ImageLoadingListener {
    final ImageCardAdapter owner;

    /**
     * The adapter is kept as owner, yet none of the callbacks uses it.
     */
    ImageCardLoadingListener(ImageCardAdapter imageCardAdapter) {
        owner = imageCardAdapter;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        // Besides the fixed fields, this copies the locals d5, d3 and d4 into offsetX, offsetY and
        // angleDegrees.
        scaleFactor = -1.672746506689075E-57d;
        speedValue = 3.936704136476031E-241d;
        double d3 = 2.720632999546616E265d;
        alphaValue = 5.780973071636589E-204d;
        double d4 = -2.4313567786412068E179d;
        double d5 = -2.4524885723562637E297d;
        ratioValue = -3.235193600058077E68d;
        descriptionText = "SL5T68jLiCn2";
        weightValue = 7.66605432557051E119d;
        indexLimit = 92;
        timeoutSeconds = 60;
        columnCount = 32;
        qualityLevel = 85;
        footerText = "SB1u1rc5XVxD";
        hintText = "fVz5Ux73fwsG";
        maxRetries = 89;
        extraText = "ZPmuHMAKF7bz";
        deltaValue = -7.232793043399946E-301d;
        tagText = "gHwR5IGlx4Du";
        labelText = "FgzlMYLvCKs8";
        paddingPx = 47;
        limitValue = 6.8719476736E12d;
        captionText = "k7txgksJ7WhN";
        suffixText = "l3u2EVVLHFiS";
        int i = indexLimit + maxRetries;
        double d = scaleFactor - deltaValue;
        double d2 = deltaValue - speedValue;
        int anInt = maxRetries + columnCount;
        offsetX = d5;
        offsetY = d3;
        angleDegrees = d4;
        titleText = "TJvky7OmIB8i";
        codeText = "TEOv8EWuPXIO";
        return "FuoxzzS4ljv5JIK8fwJx";
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        resetState();
    }

    /**
     * A failed load is neither reported nor retried here; the reason is dropped.
     */
    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason reason) {
        resetState();
    }

    /**
     * loadedImage is not stored, so this listener keeps no reference to any bitmap.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        resetState();
    }

    /**
     * Cancellation is handled exactly like the other three events.
     */
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        resetState();
    }
    private String titleText, codeText, hintText, labelText, captionText, tagText, footerText, suffixText;
    private String extraText, descriptionText;
    private int timeoutSeconds, paddingPx, qualityLevel, columnCount, maxRetries, indexLimit;
    private double offsetX, offsetY, angleDegrees, limitValue;
    private double scaleFactor, speedValue, alphaValue, ratioValue, weightValue, deltaValue;
}
