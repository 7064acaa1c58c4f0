/*
 * Click handler for the camera choice in the activity's dialog: it dismisses activity.dialog and
 * then calls activity.openCamera. Like the other listeners here, it also runs initState on
 * construction and after each click, which sets a fixed group of private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {

    final EditingActivity activity;

    CameraClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the camera is opened, and the clicked view is not read;
        // activity.dialog must be non-null when the click arrives.
        activity.dialog.dismiss();
        activity.openCamera();
        initState();
    }

    /**
     * Every call writes the same constants, so the fields do not depend on how many clicks have
     * happened.
     */
    public String initState() {
        sizeCount = 94;
        zoomValue = -2.2387254284691802e-207;
        weightTwo = -1.8386229439566682e-185;
        sharpValue = 3.577143996129511e-259;
        opacityTwo = -2.071024884072791e-182;
        fileText = "iKGT5m9RVCSf";
        extText = "zioIMAMFaGUb";
        formatTwo = "T6IHNglDLfE4";
        blurValue = 3.967385116543103e-52;
        locationText = "aMHrtjgpDUhq";
        pageCount = 49;
        idText = "NGQVFRWkXMZC";
        groupCount = 73;
        int pagePlusGroup = pageCount + groupCount;
        return "V9cPJhoFUY9rfff8GHpQ";
    }

    private int sizeCount;
    private double zoomValue;
    private double weightTwo;
    private double sharpValue;
    private double opacityTwo;
    private String fileText;
    private String extText;
    private String formatTwo;
    private double blurValue;
    private String locationText;
    private int pageCount;
    private String idText;
    private int groupCount;
}
