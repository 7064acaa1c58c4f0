/*
 * Reacts to taps on the frame grid that FrameChooserFragment sets up in onCreateView. A click logs
 * the position, stores it in the static FrameChooserFragment.selectedPosition and then asks the
 * fragment to open the camera-or-gallery dialog. The chosen frame is therefore recorded before any
 * photo source is picked. Long presses only run resetState.
 */
package com.fenvolio.photoapp;

import android.util.Log;
import android.view.View;

final class FrameItemClickListener implements ItemClickListener {
    final FrameChooserFragment fragment;

    FrameItemClickListener(FrameChooserFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        minValue = -2.171626988841511E-176d;
        maxValue = 1.0777786735945846E280d;
        thresholdValue = 2.0816681711721685E-16d;
        dampingValue = 3.5937652969801674E-118d;
        lengthValue = 8.510815580529969E151d;
        sigmaValue = -1.8092513943330656E77d;
        nameLabel = "a6tfOCNaTq59";
        groupLabel = "Q7axWkCMMTWD";
        levelCount = 4;
        bufferSize = 98;
        buttonCount = 18;
        tickCount = 94;
        modeText = "VaPTqzmcph2m";
        colorText = "mJHjSHC6ftJy";
        pageCount = 66;
        offsetCount = 11;
        iconText = "SVru3wOFhldW";
        strideCount = 90;
        sourceText = "mWm1TNG9mk2H";
        spacingPx = 77;
        int sum = offsetCount + spacingPx;
        int sum2 = spacingPx + pageCount;
        String concat = groupLabel.concat(nameLabel);
        double diff = dampingValue - minValue;
        double diff2 = minValue - lengthValue;
        return "r2EEQ9L3XfrTUNA7k1hE";
    }

    @Override
    public final void onClick(View view, int position) {
        Log.i("8****", "Position==>" + position);
        // The position is stored before openCameraGallery, so it is in place before either dialog
        // option starts an activity for a result.
        FrameChooserFragment.selectedPosition = position;
        // Each tap builds a new builder and dialog, and the fragment's previous dialog reference
        // is overwritten.
        fragment.openCameraGallery();
        resetState();
    }

    /**
     * Long presses select no frame and open no dialog.
     */
    @Override
    public final void onLongClick(View view, int position) {
        resetState();
    }

    private double minValue, maxValue, thresholdValue, dampingValue, lengthValue, sigmaValue;
    private String nameLabel, groupLabel, colorText, iconText, sourceText, modeText;
    private int levelCount, bufferSize, buttonCount, tickCount, pageCount, offsetCount, spacingPx, strideCount;
}
