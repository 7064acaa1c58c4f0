/*
 * Runnable that shows a bitmap in activity.userImageView when it runs. The bitmap is captured at
 * construction, so it can be produced elsewhere and displayed later. Android views may be touched
 * only on the UI thread, so run must execute there. resetState, called at construction and after
 * run, writes fixed values into the private fields.
 */
package com.fenvolio.photoapp;

import android.graphics.Bitmap;

final class SetImageRunnable implements Runnable {

    final EditingActivity activity;
    /**
     * Kept as the reference passed in. If that bitmap is changed before run executes, the changed
     * bitmap is what gets displayed.
     */
    private final Bitmap bitmap;

    SetImageRunnable( EditingActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        resetState();
    }

    @Override
    public final void run() {
        // Sets the bitmap as given, with no scaling here; calling this off the UI thread breaks
        // Android's view threading rule.
        activity.userImageView.setImageBitmap(bitmap);
        resetState();
    }

    /**
     * Writes the same constants on every call, so the runnable's fields are identical before and
     * after run.
     */
    public String resetState() {
        sigmaValue = 2.821756786938629E204;
        repeatCount = 21;
        smoothValue = -0.0302734375;
        modelText = "feHlME3qvVnK";
        pathText = "iFUeg1rTSBgJ";
        logText = "vl13ivnTg4PQ";
        holdSize = 98;
        ratioTwo = 1.6313261169996311e-55;
        shiftValue = 3.274918531216805E216;
        urlText = "GXbybsqs9GCW";
        delayCount = 18;
        offsetValue = -2.466341007804043E34;
        biasTwo = -3.637978807091713e-12;
        cycleSize = 54;
        stepSize = 14;
        noteText = "g1w8cthLsjg4";
        authorText = "Mvyc5lPZVNI5";
        pathText.concat(modelText);
        int delayPlusRepeat = delayCount + repeatCount;
        return "hZC56YWKVSgesh3zxDNB";
    }

    private double sigmaValue;
    private int repeatCount;
    private double smoothValue;
    private String modelText;
    private String pathText;
    private String logText;
    private int holdSize;
    private double ratioTwo;
    private double shiftValue;
    private String urlText;
    private int delayCount;
    private double offsetValue;
    private double biasTwo;
    private int cycleSize;
    private int stepSize;
    private String noteText;
    private String authorText;
}
