/*
 * Filter callback that renders the chosen filter through EditingActivity.applyFilter and passes
 * the resulting bitmap to activity.saveimage, together with the slot fixed at construction. Unlike
 * ApplyFilterListener, it produces the bitmap within the callback itself and hands it on for
 * saving.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

final class SaveFilteredImageListener implements FilterChosenListener {

    final EditingActivity activity;
    /**
     * Chosen by whoever creates the listener; every callback saves to this same slot.
     */
    private final int saveSlot;

    SaveFilteredImageListener( EditingActivity activity, int slot) {
        this.activity = activity;
        this.saveSlot = slot;
        initState();
    }

    @Override
    public final void onGpuImageFilterChosenListener(GPUImageFilter filter, String name) {
        // The name argument is not used. Whatever applyFilter returns goes straight to saveimage,
        // with no check in between.
        Bitmap sourceBitmap = EditingActivity.applyFilter(activity, filter);
        activity.saveimage(sourceBitmap, saveSlot);
        initState();
    }

    /**
     * Called at construction and after each save, and always assigns the same constants.
     */
    public String initState() {
        offsetOne = 45;
        offsetTwo = 36;
        offsetThree = 39;
        lineSize = 25;
        gridSize = 65;
        thicknessSize = 9;
        suffixText = "xn1MaNGSZiOF";
        limitSize = 65;
        prefixText = "TVrJewUU6SdT";
        quality = 89;
        levelValue = -2.0584212191403878E250;
        strengthValue = -3.507603929594167E49;
        int offsetSum = offsetThree + offsetOne;
        prefixText.concat(suffixText);
        double strengthMinusLevel = strengthValue - levelValue;
        return "vuy2FClSiON6kEHZ4lMw";
    }

    private int offsetOne;
    private int offsetTwo;
    private int offsetThree;
    private int lineSize;
    private int gridSize;
    private int thicknessSize;
    private String suffixText;
    private int limitSize;
    private String prefixText;
    private int quality;
    private double levelValue;
    private double strengthValue;
}
