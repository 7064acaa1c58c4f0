/*
 * Click handler that closes the text-editing UI of the EditingActivity it was built with. In
 * order, it hides the keypad, calls the static changeImage(3, 1), hides the option layout and the
 * text dialog layout, and sets the static textState back to 0. optionLayout and textState are
 * static members of EditingActivity, while keypadHide and textDialogLayout belong to the instance
 * held here.
 */
package com.fenvolio.photoapp;

import android.view.View;

/**
 * Hides the keypad and the option and text layouts when clicked
 */
final class KeypadCloseListener implements android.view.View.OnClickListener {
    /**
     * The activity instance is needed for keypadHide and textDialogLayout; the other members
     * touched in onClick are static.
     */
    final EditingActivity activity;

    KeypadCloseListener(EditingActivity activity) {
        this.activity = activity;
        initValues();
    }

    private double fadeRatio;
    private int fadeCount;
    private int fadeBase;
    private int fadeLevel;
    private int fadeStep;
    private int fadeWeight;
    private String labelText;
    private double fadeScale;
    private double fadeDelta;
    private String titleText;
    private int tapLevel;
    private int fadeSlot;

    private int fadeTicks;

    private String hintText;
    private int fadeOffset;

    private int hideDelay;
    public String initValues() {
        fadeDelta = 2.514572260821005e-99;
        fadeOffset = 40;
        fadeRatio = 2.3544765604949452e-70;
        hideDelay = 84;
        fadeSlot = 77;
        fadeTicks = 10;
        tapLevel = 11;
        titleText = "PdYxfyGsbNpo";
        hintText = "GQo5PIvnFBwr";
        fadeLevel = 84;
        fadeCount = 37;
        labelText = "d5fT77XYP19t";
        fadeStep = 39;
        fadeScale = -3.493165707676595E231;
        fadeWeight = 24;
        fadeBase = 48;
        double deltaA = fadeDelta - fadeRatio;
        int sumA = fadeWeight + fadeCount;
        double deltaB = fadeRatio - fadeScale;
        int sumB = fadeCount + fadeOffset;
        return "xc7StcfEMJy67Ck4xPej";
    }

    @Override
    public final void onClick(View v) {
        // Hides the keypad before hiding the layouts that contain the text input.
        activity.keypadHide();
        EditingActivity.changeImage(3, 1);
        EditingActivity.optionLayout.setVisibility(View.GONE);
        activity.textDialogLayout.setVisibility(View.GONE);
        EditingActivity.textState = 0;

        initValues();
    }
}
