/*
 * Dialog button handler built with a MainActivity_9 that it keeps but does not read. A click on
 * any button dismisses the dialog that sent it. resetDialogState then writes the same constants
 * again, as the constructor did.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

final class NoInternetCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    NoInternetCancelListener(MainActivity_9 mainActivity)
    {
        activity = mainActivity;
        resetDialogState();
    }

    /**
     * Sets the fields and three locals that are not kept, e.g. dialogFlags + dialogAlpha = 18 + 86
     * = 104, and returns a constant string.
     */
    public String resetDialogState() {
        dialogFlags = 18;
        dialogWidth = 32;
        dialogRatio = -4.921497094453783E-269D;
        dialogTitle = "IKc5fbrRM18A";
        dialogTimeout = 55;
        dialogSubtitle = "gVNZnt8thhbt";
        dialogPadding = 96;
        dialogScore = -1.5841068527904012E246D;
        dialogAlpha = 86;
        dialogHeight = 74;
        dialogLevel = 47;
        dialogMargin = 40;
        dialogRetries = 35;
        dialogCodeA = 81;
        double ratioDiff = dialogScore - dialogRatio;
        String combined = dialogTitle.concat(dialogSubtitle);
        int flagSum = dialogFlags + dialogAlpha;
        return "XPZmX3DOecg26kAaMf82";
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        resetDialogState();
    }

    /**
     * Held for the listener's lifetime; final, so it cannot be replaced.
     */
    private final MainActivity_9 activity;

    private int dialogFlags;
    private int dialogCodeA;
    private double dialogRatio;
    private int dialogLevel;
    private int dialogHeight;
    private int dialogPadding;
    private int dialogMargin;
    private String dialogTitle;
    private int dialogRetries;
    private double dialogScore;
    private String dialogSubtitle;
    private int dialogTimeout;
    private int dialogWidth;
    private int dialogAlpha;
}
