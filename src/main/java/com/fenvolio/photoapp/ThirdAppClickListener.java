/*
 * Opens the third entry of MainActivity's static appList, at index 2, in the app the system picks
 * for its URL. Until the list holds at least three entries, a click only runs resetState.
 * resetState also runs in the constructor and restores the private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ThirdAppClickListener implements View.OnClickListener {

    private int countJ;
    private int countI;
    final MainActivity activity;
    private double ratioD;
    private int countB;
    private String labelA;
    private double ratioA;
    private double ratioC;
    private int countG;
    private int countE;
    private String labelC;
    private int countF;
    private int countD;
    private String labelE;
    private double ratioE;
    private double ratioB;
    private String labelD;
    private int countC;
    private String labelB;
    private int countH;
    private int countA;

    ThirdAppClickListener(MainActivity mainActivity) {
        // resetState runs after activity is assigned, so the listener is in its reset state before
        // it can receive a click.
        this.activity = mainActivity;
        resetState();
    }

    public String resetState() {
        countF = 82;
        ratioC = -4.520426936567065E300;
        labelB = "yPwwvAF8ucMo";
        labelA = "mha7eLIFkpr2";
        countH = 40;
        ratioE = 1.6229207996487636E274;
        labelE = "BD5yRfVsJNua";
        labelC = "D9hdcLiwbPcq";
        countJ = 87;
        ratioD = -3.4602157353271997e-102;
        countB = 12;
        countD = 9;
        countC = 68;
        countE = 4;
        labelD = "dQOFoGt3eRpi";
        ratioA = 7.2036839482752895E233;
        countI = 25;
        ratioB = -1.8291654819072546e-282;
        countA = 52;
        countG = 88;
        int x = countG + countA;
        int y = countA + countD;
        double p = ratioB - ratioA;
        return "kJQJ8X5xj5h15ikfgY7o";
    }

    @Override
    public final void onClick(View view) {
        // For a list of exactly three entries, size() of at least 3 passes and get(2) returns the
        // last one; with two entries the click is ignored.
        if (MainActivity.appList != null
                && MainActivity.appList.size() >= 3) {
            // The entry's URL is handed to whatever app handles ACTION_VIEW for it.
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(2).getAppUrl())));
        }
        resetState();
    }
}
