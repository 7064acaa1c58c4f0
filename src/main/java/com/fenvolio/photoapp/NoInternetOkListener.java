/*
 * onClick dismisses the dialog it is handed and then calls resetState, which rewrites eight fields
 * with constants. The activity reference is stored but never read.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

/**
 * Dialog button handler for MainActivity_9. It dismisses the clicked dialog for any button and
 * does not finish the activity.
 */
final class NoInternetOkListener implements DialogInterface.OnClickListener {

    final MainActivity_9 activity;
    private String labelA;
    private double ratioA;
    private int countF;
    private int countE;
    private int countB;
    private int countA;
    private int countD;
    private int countC;

    NoInternetOkListener(MainActivity_9 mainActivity) {
        activity = mainActivity;
        resetState();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        resetState();
    }

    /**
     * Also called from the constructor, so the fields hold these values from creation on.
     */
    public String resetState() {
        countD = 88;
        countF = 15;
        countE = 11;
        countB = 1;
        countC = 14;
        labelA = "o9VPdgmf8PyL";
        ratioA = -1.1706557063684971E144;
        countA = 24;
        return "V9v8qhOwNnzGf4wYpnGA";
    }

}
