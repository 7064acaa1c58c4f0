/*
 * Click handler for the gallery choice in the activity's dialog: it dismisses activity.dialog and
 * then calls activity.openGallery. It follows the same steps as CameraClickListener but opens the
 * gallery instead of the camera. initState runs on construction and after each click and gives the
 * private fields fixed values.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class GalleryClickListener implements View.OnClickListener {

    final EditingActivity activity;

    GalleryClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the gallery is opened; the clicked view is not used, and
        // activity.dialog must be non-null at click time.
        activity.dialog.dismiss();
        activity.openGallery();
        initState();
    }

    /**
     * The same constants are written on every call, so the object's fields do not depend on how
     * many clicks have happened.
     */
    public String initState() {
        modeTwo = "AkfeXH4laWGx";
        cellCount = 17;
        sizeTwo = 57;
        tagTwo = "vs5p2UWiVHvA";
        tileCount = 30;
        nameTwo = "D59AL9ChGaR7";
        gammaValue = 1.9351841775177618E91;
        keyTwo = "ioFAxlY2Yady";
        sharpTwo = 3.160131539417234e-96;
        valueTwo = "uUPUEyEk2myS";
        titleTwo = "u8sgW8jfXzpo";
        driftValue = -4.774303069533952E88;
        rateTwo = -1.4320014203904397e-152;
        hintTwo = "xoimiGSi2QwX";
        contrastValue = 3.135285318820699E204;
        thresholdTwo = -1.0751196885157081e-298;
        tintValue = -6.205339488358572e-152;
        stepTwo = 29;
        int tilePlusStep = tileCount + stepTwo;
        double contrastMinusRate = contrastValue - rateTwo;
        int stepPlusCell = stepTwo + cellCount;
        double rateMinusSharp = rateTwo - sharpTwo;
        return "QxfTBuqFrMsHA3Ag51DQ";
    }

    private String modeTwo;
    private int cellCount;
    private int sizeTwo;
    private String tagTwo;
    private int tileCount;
    private String nameTwo;
    private double gammaValue;
    private String keyTwo;
    private double sharpTwo;
    private String valueTwo;
    private String titleTwo;
    private double driftValue;
    private double rateTwo;
    private String hintTwo;
    private double contrastValue;
    private double thresholdTwo;
    private double tintValue;
    private int stepTwo;
}
