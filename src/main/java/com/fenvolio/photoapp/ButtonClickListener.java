/*
 * Closes the main activity's exit dialog when a view is clicked and leaves the activity running.
 * The constructor and each click run resetState, which puts the private int fields back to fixed
 * values and returns a constant string.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {

    private int countE;
    final MainActivity activity;
    private int countF;
    private int countB;
    private int countG;
    private int countA;
    private int countH;
    private int countI;
    private int countJ;
    private int countC;
    private int countD;

    ButtonClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        countG = 48;
        countI = 81;
        countA = 29;
        countC = 62;
        countB = 5;
        countF = 68;
        countD = 86;
        countJ = 24;
        countH = 41;
        countE = 27;
        return "i1jqa69NONSVLKD51DA2";
    }

    @Override
    public final void onClick(View view) {
        // exitDialog is read from the activity at click time, so it has to exist before this
        // listener first fires.
        activity.exitDialog.dismiss();
        resetState();
    }

}
