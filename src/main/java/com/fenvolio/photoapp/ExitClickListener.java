/*
 * Handles the exit dialog's confirm action by dismissing the activity's exitDialog and finishing
 * the activity. resetState reassigns the private fields to fixed values at construction and after
 * the click.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    final MainActivity activity;
    private double ratioA;
    private double ratioE;
    private double ratioC;
    private String labelE;
    private int countA;
    private String labelC;
    private String labelA;
    private double ratioD;
    private double ratioB;
    private int countB;
    private String labelD;
    private int countC;
    private String labelB;

    ExitClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        ratioC = -2.962508539752044E214;
        labelA = "gBSAmAcRDa4n";
        labelC = "yLU4vmnV4HHh";
        ratioE = 1.4320014203904397e-151;
        labelD = "ZpEBq8yDeu9k";
        ratioA = 1.2435702817151152e-97;
        ratioB = 3.1869530857832056e-219;
        countB = 23;
        countC = 39;
        labelE = "tBqduoPjB79P";
        ratioD = 4.3610323457736413E135;
        countA = 37;
        labelB = "rD5dWuB74lpE";
        labelE.concat(labelC);
        double d = ratioA - ratioC;
        return "tI7fw95DZGXCMdzpeXZS";
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish, so its window is removed while the activity that
        // owns it is still alive.
        activity.exitDialog.dismiss();
        // finish ends MainActivity itself, and the resetState call after it still runs because
        // finish does not leave the current method.
        activity.finish();
        resetState();
    }
}
