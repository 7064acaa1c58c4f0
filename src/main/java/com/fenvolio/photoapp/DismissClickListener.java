/*
 * Dismisses whichever dialog delivers the button click, whatever button was pressed. Construction
 * and every click call resetState, which restores the private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    private int countE;
    private int countD;
    final MainActivity activity;
    private int countA;
    private int countC;
    private int countB;

    DismissClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        countD = 61;
        countC = 49;
        countA = 85;
        countB = 95;
        countE = 43;
        return "wKeMsfTcdxJ9f4nVDGrc";
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog comes from the callback argument, so one instance works for any dialog, and
        // the which value is not consulted.
        dialog.dismiss();
        resetState();
    }
}
