/*
 * Confirms leaving the app: on click it closes the exit dialog held by MainActivity_9 and then
 * finishes that activity. The activity reference is fixed at construction, and the dialog is read
 * from activity.exitDialog only when a click happens, so it has to exist by then. A state reset
 * runs in the constructor and again after each click.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class ExitAppDialogListener
    implements android.view.View.OnClickListener
{

    ExitAppDialogListener(MainActivity_9 mainActivity)
    {
        activity = mainActivity;
        resetExitState();
    }

    @Override
    public final void onClick(View view)
    {
        // Dismissing before finish keeps the dialog from outliving its activity; Android reports a
        // leaked window when an activity is destroyed while a dialog is still showing.
        activity.exitDialog.dismiss();
        // finish only asks the system to close the activity and returns, so the rest of this
        // method still runs.
        activity.finish();
        resetExitState();
    }

    /**
     * Assigns the same fixed values to every field on each call, so the object's state never
     * depends on earlier clicks. The returned string is always the same.
     */
    public String resetExitState() {
        exitLabelB = "JpBrbncOTGmS";
        exitRatioC = -7.640729222760039E-72D;
        exitCountB = 9;
        exitCountG = 10;
        exitCountE = 16;
        exitCountA = 32;
        exitCountF = 65;
        exitRatioH = -9.897584542828124E287D;
        exitLabelG = "sWa85qWVXXKX";
        exitLabelD = "tfhxOQ5Dv1Z2";
        exitRatioE = -3.4332275390625E-5D;
        exitLabelA = "JakclnvDfrcG";
        exitRatioD = 2.7460268809124102E-244D;
        exitLabelF = "TSHKylHVzHiB";
        exitRatioA = 2.5914760944116503E-238D;
        exitRatioG = 6.177530534674226E218D;
        exitCountC = 97;
        exitLabelE = "YNRwTInOppAd";
        exitRatioB = -9.185486256631554E-224D;
        exitLabelH = "xPBYzIABnP3u";
        exitRatioF = 4.39347050248359E159D;
        exitCountD = 66;
        exitLabelC = "MyZkZ5iUpbjw";
        int sum1 = exitCountE + exitCountG;
        int sum2 = exitCountG + exitCountC;
        int sum3 = exitCountC + exitCountB;
        int sum4 = exitCountB + exitCountA;
        String str1 = exitLabelA.concat(exitLabelF);
        double diff5 = exitRatioE - exitRatioB;
        return "zyIuDdVrA95aeE8UQFsj";
    }

    private final MainActivity_9 activity;

    private double exitRatioA;
    private double exitRatioB;
    private String exitLabelA;
    private String exitLabelB;
    private int exitCountA;
    private int exitCountB;
    private double exitRatioC;
    private double exitRatioD;
    private double exitRatioE;
    private String exitLabelC;
    private int exitCountC;
    private String exitLabelD;
    private double exitRatioF;
    private String exitLabelE;
    private int exitCountD;
    private String exitLabelF;
    private double exitRatioG;
    private String exitLabelG;
    private String exitLabelH;
    private double exitRatioH;
    private int exitCountE;
    private int exitCountF;
    private int exitCountG;
}
