/*
 * Responds to a closed ad from the Google Mobile Ads SDK by writing a marker line to the log and
 * then calling the activity's startIntent, so that step runs only after the ad is dismissed. Every
 * other AdListener callback keeps the base class behaviour.
 */
package com.fenvolio.photoapp;

import android.util.Log;

final class EditScreenAdListener extends com.google.android.gms.ads.AdListener {

    final EditingActivity activity;
    private int countA, countB, countC, countD, countE, countF, countG, countH, countI;
    private double deltaA, deltaB, deltaC;
    private String labelOne, labelTwo, labelThree;

    EditScreenAdListener(EditingActivity activity) {
        super();
        this.activity = activity;
        resetState();
    }

    @Override
    public void onAdClosed() {
        // The base method runs first, then the log line at error level under a fixed tag, then
        // startIntent.
        super.onAdClosed();
        Log.e(" Ad loading ", "  ========   EditScreen  ===========   ");
        // startIntent runs once for each closed ad, on every close.
        activity.startIntent();
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countF = 74;
        labelOne = "Im7KYmTQOKi7";
        deltaC = -1.8665272370064378e-300;
        deltaB = 2.07784017051299E114;
        countG = 52;
        countC = 66;
        deltaA = 8.121413879410078e-114;
        countE = 63;
        labelTwo = "Sror5PznTeU4";
        countI = 0;
        countH = 4;
        countD = 14;
        countA = 49;
        countB = 49;
        labelThree = "mz9GGSQpKj6L";
        int _gap0 = (countE + countB);
        int _gap1 = (countB + countD);
        labelTwo.concat(labelThree);
        labelThree.concat(labelOne);
        double _gap2 = (deltaA - deltaB);
        return "zL7w6I6pWbgF1K4YkwFl";
    }
}
