/*
 * Opens the fourth entry of MainActivity's static appList in whatever app handles its URL. The
 * size check is at least 4, so index 3 exists; for a list of three entries the click does nothing.
 * This mirrors the first, second and third app listeners with a different index. resetState runs
 * on construction and after each click, restoring the private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FourthAppClickListener implements View.OnClickListener {

    private double ratioC;
    private String labelE;
    private double ratioD;
    private double ratioA;
    private double ratioE;
    private String labelA;
    private double ratioI;
    private String labelD;
    private int countE;
    private int countD;
    private String labelG;
    private double ratioB;
    private String labelH;
    private int countB;
    private String labelI;
    private int countA;
    private String labelF;
    private double ratioF;
    private String labelB;
    private String labelC;
    final MainActivity activity;
    private double ratioG;
    private int countF;
    private double ratioH;
    private int countC;

    FourthAppClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    @Override
    public final void onClick(View view) {
        // The null test comes first, so size() is never called on null: && stops evaluating there.
        if (MainActivity.appList != null
                && MainActivity.appList.size() >= 4) {

            // Index 3 is the fourth item. Its URL is opened with ACTION_VIEW.
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(3).getAppUrl())));
        }
        // Runs on both branches, after startActivity returns if it was called.
        resetState();
    }

    /**
     * Always writes the same values and returns the same string, so the outcome does not depend on
     * how many clicks have happened.
     */
    public String resetState() {
        countC = 49;
        ratioE = -1.1517219314030583E166;
        ratioD = 5.501699011186147E82;
        ratioG = -5.0254424295419625E246;
        labelH = "nxysmZhxSt5W";
        labelE = "BlJ7VbJViMQx";
        ratioH = 1.7674056629202535E213;
        countD = 26;
        countE = 15;
        labelI = "CZvSmXnp1GRO";
        ratioA = -5.2907829362450016E237;
        labelD = "KAycumfgVRKP";
        labelC = "NqWPfIzkZYPI";
        labelA = "PwMgwelzEQ9U";
        labelF = "ePUyO4TyqHOK";
        countA = 54;
        countF = 3;
        labelG = "EvDuGMWaYhzc";
        ratioI = 3.541058984203562e-219;
        labelB = "urY5ywS7okoM";
        ratioB = -1.1771945147310066E298;
        ratioF = -9.905522458793723E268;
        ratioC = -1.5326701953552687e-46;
        countB = 45;
        int x = countA + countE;
        double p = ratioH - ratioA;
        double q = ratioA - ratioB;
        int y = countE + countB;
        double r = ratioB - ratioG;
        int z = countB + countC;
        double s = ratioG - ratioF;
        double t = ratioF - ratioC;
        return "Nq3W1GSZ7sCAiEYX3k9b";
    }
}
