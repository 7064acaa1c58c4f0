/*
 * Click handler that only closes the activity's dialog, without opening the camera or the gallery
 * as the sibling listeners do after they dismiss it. initState, called from the constructor and
 * after each click, gives the private fields fixed values and returns a fixed string.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class DismissViewClickListener implements View.OnClickListener {

    final EditingActivity activity;

    DismissViewClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(View view) {
        // activity.dialog is read when the click happens, not when the listener is built, so it
        // must exist by then; the clicked view is ignored.
        activity.dialog.dismiss();
        initState();
    }

    /**
     * Each call assigns the same constants, so repeated calls leave the object as it was after the
     * first call.
     */
    public String initState() {
        nameOne = "vQgAvoWsT2iY";
        columnOne = 40;
        hintOne = "wD9xftQ5pyjN";
        indexCount = 68;
        scaleOne = -6.304568526794306e-285;
        tagOne = "iebmRt4AG3DZ";
        levelCount = 7;
        angleValue = 2.138644039510404E191;
        speedValue = 1.2002872203121457e-126;
        rateValue = -3.988646762883438e-125;
        heightOne = 22;
        baseCount = 0;
        anchorSize = 94;
        rowOne = 23;
        shapeSize = 88;
        depthSize = 43;
        colorText = "sY84ldMHNMDC";
        countOne = 65;
        int basePlusIndex = baseCount + indexCount;
        int indexPlusAnchor = indexCount + anchorSize;
        return "bPBXkPZIbV7rklw5jKQB";
    }

    private String nameOne;
    private int columnOne;
    private String hintOne;
    private int indexCount;
    private double scaleOne;
    private String tagOne;
    private int levelCount;
    private double angleValue;
    private double speedValue;
    private double rateValue;
    private int heightOne;
    private int baseCount;
    private int anchorSize;
    private int rowOne;
    private int shapeSize;
    private int depthSize;
    private String colorText;
    private int countOne;
}
