/*
 * Forwards each filter chosen through FilterChosenListener to
 * EditingActivity.applyFilterInBackground for the activity it holds, and ignores the filter name.
 * The constructor and each callback also call initState, which sets the private fields to fixed
 * values.
 */
package com.fenvolio.photoapp;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Filter callback that passes the chosen filter to EditingActivity.applyFilterInBackground. Unlike
 * SaveFilteredImageListener, it takes no slot and saves nothing.
 */
final class ApplyFilterListener implements FilterChosenListener {

    final EditingActivity activity;

    ApplyFilterListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onGpuImageFilterChosenListener(GPUImageFilter filter, String name) {
        // The static helper is given the activity explicitly; the name argument plays no part
        // here.
        EditingActivity.applyFilterInBackground(activity, filter);
        initState();
    }

    /**
     * Runs at construction and after every callback, so the fields hold the same values whenever
     * no call is in progress.
     */
    public String initState() {
        passCount = 63;
        gainCount = 69;
        exposureValue = -3.445713797053458e-94;
        shadeSize = 30;
        stampText = "ySqbbp4sgpjw";
        angleSize = 49;
        paletteSize = 71;
        sampleSize = 45;
        return "MPJciUuwV5OmfynStQmA";
    }

    private int passCount;
    private int gainCount;
    private double exposureValue;
    private int shadeSize;
    private String stampText;
    private int angleSize;
    private int paletteSize;
    private int sampleSize;
}
