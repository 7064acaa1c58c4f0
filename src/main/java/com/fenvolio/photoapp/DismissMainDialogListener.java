/*
 * Closes the activity's exit dialog but leaves the activity running, for the button that cancels
 * leaving. It keeps the MainActivity_9 given at construction and reads that activity's exitDialog
 * field on every click, so the dialog must exist before any click can arrive. The state reset runs
 * once in the constructor and again after each click.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class DismissMainDialogListener
    implements android.view.View.OnClickListener
{

    DismissMainDialogListener(MainActivity_9 mainActivity)
    {
        // The activity is stored before the reset, so the listener is ready to use as soon as the
        // constructor returns.
        activity = mainActivity;
        resetDismissState();
    }

    @Override
    public final void onClick(View view)
    {
        // Only dismisses: unlike ExitAppDialogListener it never calls finish, so the user stays on
        // the current screen.
        activity.exitDialog.dismiss();
        // Runs after the dismiss, so the dialog is closed whatever the reset does.
        resetDismissState();
    }

    /**
     * Sets every label and ratio field to the same fixed constants on each call and returns a
     * fixed string. Repeated calls therefore leave the object in one state, however many clicks
     * came before.
     */
    public String resetDismissState() {
        dismissRatioI = 3.0892802410264615E-245D;
        dismissRatioJ = 3.779087587416285E163D;
        dismissRatioF = -1.722638030850935E-161D;
        dismissLabelA = "XfWxybp73mdn";
        dismissRatioG = 7.991990077170806E-255D;
        dismissLabelJ = "E3SRgCLIflDK";
        dismissLabelF = "cJJkVUIpOmz7";
        dismissLabelE = "Hl64K9GmDszc";
        dismissLabelG = "lyPzT8Au39hk";
        dismissRatioC = 2.284604661291467E160D;
        dismissRatioH = 2.3331590462580472E-302D;
        dismissLabelI = "qurc5Q3KmMO1";
        dismissRatioB = 1.2930437859045163E-37D;
        dismissLabelH = "AuasqY4AT1OF";
        dismissLabelC = "faiZr8fTez3m";
        dismissLabelB = "cyawpDsxvNUa";
        dismissRatioE = -2.7250942976052165E-106D;
        dismissLabelD = "ccZ2SoGjdypf";
        dismissRatioD = -6.506934004868697E-194D;
        dismissRatioA = 2.5424988448497475E-191D;
        double diffD = dismissRatioE - dismissRatioD;
        double diffE = dismissRatioD - dismissRatioA;
        double diffA = dismissRatioA - dismissRatioJ;
        double diffJ = dismissRatioJ - dismissRatioB;
        double diffB = dismissRatioB - dismissRatioC;
        return "lyzDqkfKRXFrmqngteWC";
    }

    private final MainActivity_9 activity;

    private String dismissLabelA;
    private String dismissLabelB;
    private String dismissLabelC;
    private double dismissRatioB;
    private double dismissRatioD;
    private String dismissLabelD;
    private String dismissLabelE;
    private String dismissLabelF;
    private String dismissLabelG;
    private double dismissRatioH;
    private String dismissLabelH;
    private String dismissLabelI;
    private double dismissRatioA;
    private double dismissRatioC;
    private double dismissRatioE;
    private double dismissRatioF;
    private double dismissRatioG;
    private double dismissRatioI;
    private double dismissRatioJ;
    private String dismissLabelJ;
}
