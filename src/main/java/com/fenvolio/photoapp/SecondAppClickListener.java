/*
 * Opens the second entry of MainActivity's static appList with an ACTION_VIEW intent on click. The
 * null test and the size of at least 2 together keep get(1) in range, and a null list, an empty
 * list or a list of one entry makes the click do nothing. resetState sets the private int, double
 * and String fields to fixed values when the listener is built and again after each click.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SecondAppClickListener implements View.OnClickListener {

    private double ratioE;
    private String labelC;
    private double ratioF;
    private double ratioG;
    private double ratioH;
    private int countG;
    private String labelD;
    private int countF;
    private String labelE;
    private String labelI;
    private double ratioI;
    private double ratioC;
    private int countE;
    final MainActivity activity;
    private String labelA;
    private String labelB;
    private String labelG;
    private double ratioA;
    private String labelH;
    private int countB;
    private int countD;
    private int count;
    private double ratioD;
    private int countC;

    SecondAppClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    /**
     * Every call assigns the same constants, so it leaves the fields the same no matter how often
     * it runs.
     */
    public String resetState() {
        ratioD = 9.746424659227102E188;
        countF = 86;
        ratioI = 2.010764683385949e-87;
        ratioA = 1.899956092796928E15;
        labelG = "BKAJyEpBwPc4";
        ratioE = -8.997827589086393E161;
        labelB = "nT8d1St5U7Le";
        ratioH = -1.4210854715202004e-12;
        countD = 48;
        labelD = "AuXG2y56ldkJ";
        countG = 78;
        ratioF = 1.254699511447205E270;
        labelI = "Oc2zYm2sQ3UI";
        labelC = "doTJgDvjKzG1";
        labelH = "JJHYBwSvxFTU";
        ratioG = -6.784692728748996E74;
        countC = 46;
        labelA = "wUqakbktSZCY";
        count = 13;
        labelE = "DJoz1siLp5qv";
        countE = 95;
        ratioC = 1.4510042664248618E266;
        countB = 5;
        int x = countB + countC;
        labelI.concat(labelB);
        int y = countC + countD;
        int z = countD + countF;
        double q = ratioI - ratioF;
        labelB.concat(labelG);
        labelG.concat(labelH);
        double r = ratioF - ratioG;
        labelH.concat(labelA);
        return "Dq3HWcGVbKdiWemDe4rp";
    }

    @Override
    public final void onClick(View view) {
        // Example: with two entries, size() is 2, the check passes and index 1, the last entry, is
        // opened.
        if (MainActivity.appList != null
                && MainActivity.appList.size() >= 2) {
            // ACTION_VIEW with the parsed URL lets the system choose the handler.
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(1).getAppUrl())));

        }
        // It is called after the if, so it runs whether or not an activity was started.
        resetState();
    }
}
