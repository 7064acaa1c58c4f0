/*
 * Colours the negative button of the frame chooser's dialog once the dialog is shown.
 * openCameraGallery registers this listener with setOnShowListener just before calling show. The
 * listener reaches the dialog through the fragment reference and not through the DialogInterface
 * argument. resetState only rewrites this class's own private fields.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;
import android.graphics.Color;

final class DialogShowListener implements DialogInterface.OnShowListener {
    final FrameChooserFragment fragment;

    /**
     * The fragment is kept so that fragment.dialog can be read when the dialog shows. That field
     * is assigned from dialogBuilder.create() before this listener is constructed.
     */
    DialogShowListener(FrameChooserFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        flagCount = 78;
        baseOffset = 0;
        rateLimit = 2.6163886746631115E-205d;
        gainValue = -2.7685360794215167E-151d;
        weightLimit = -5.168389762150143E191d;
        volumeValue = 3.0604086350058583E-109d;
        headText = "V8YChZvLVXkl";
        bodyText = "bn9vOJRCSDmO";
        footText = "Dtoe3bZnvLr7";
        keyLabel = "tA3FTxFtkCPY";
        textLabel = "YYuN5jZOl4E2";
        hintLabel = "hLR6mIHnbQ5x";
        maxItems = 48;
        minItems = 91;
        colCount = 99;
        rowCount = 97;
        powerValue = 2.5588349372832816E-307d;
        slotCount = 75;
        frameCount = 24;
        beatCount = 87;
        hopCount = 54;
        timeValue = 1.8347988927920572E107d;
        int sum = baseOffset + hopCount;
        String concat = textLabel.concat(bodyText);
        double diff1 = rateLimit - timeValue;
        int sum2 = hopCount + minItems;
        double diff2 = timeValue - weightLimit;
        return "LhdGK5Y1nCLa75U1bZEL";
    }

    /**
     * Parsing the hex string on each show gives the same colour each time; only the negative
     * button is recoloured.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // #141414 is a dark grey. This is done in onShow because AlertDialog creates its buttons
        // only when the dialog is shown.
        fragment.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#141414"));
        resetState();
    }

    private int flagCount, baseOffset, colCount, maxItems, minItems, rowCount, slotCount, frameCount, beatCount, hopCount;
    private double rateLimit, gainValue, weightLimit, timeValue, volumeValue, powerValue;
    private String keyLabel, headText, bodyText, footText, textLabel, hintLabel;
}
