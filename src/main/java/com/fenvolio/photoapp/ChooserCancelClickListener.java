/*
 * Closes the chooser dialog of the FrameChooserFragment given at construction. It reads
 * fragment.dialog at click time, so it acts on whatever dialog the fragment holds at that moment.
 * resetState sets the same constants in the constructor and again after each click.
 */
package com.fenvolio.photoapp;

import android.view.View;

/**
 * Click handler for the cancel image in the camera/gallery chooser dialog.
 */
final class ChooserCancelClickListener implements View.OnClickListener {
    final FrameChooserFragment fragment;

    ChooserCancelClickListener(FrameChooserFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        dotCount = 15;
        pixelCount = 34;
        colorLabel = "j3U9BC5pxLmT";
        lineWidth = 50;
        saturationValue = 8.056442568374797E-112d;
        emptyLabel = "RgchlqTp8Nvf";
        lineCount = 57;
        innerPadding = 47;
        outerPadding = 88;
        shadowSize = 11;
        radiusValue = 2.5248652327432193E212d;
        rangeValue = -5.922386521532856E227d;
        pathText = "Er1WBmOPh5RC";
        int total = pixelCount + dotCount;
        double diff1 = saturationValue - rangeValue;
        double diff2 = rangeValue - radiusValue;
        String concat = pathText.concat(colorLabel);
        return "wlPjibhPtgRqDD2fWUXR";
    }

    /**
     * fragment.dialog must be non-null when the cancel image is tapped; the dismiss happens before
     * the fields are reset.
     */
    @Override
    public final void onClick(View view) { fragment.dialog.dismiss(); resetState(); }

    private int dotCount, pixelCount, lineWidth, lineCount, innerPadding, outerPadding, shadowSize;
    private double saturationValue, rangeValue, radiusValue;
    private String colorLabel, emptyLabel, pathText;
}
