/*
 * Dismisses the dialog that delivered the click, for any button. resetState runs on construction
 * and after every click, reassigning the int, double and String fields to fixed values and
 * returning a constant string.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

final class DismissListener implements
        android.content.DialogInterface.OnClickListener {

    private String labelB;
    private double ratioB;
    private String labelA;
    private double ratioD;
    private int countA;
    private int countE;
    private int countB;
    private String labelD;
    private String labelC;
    private int countD;
    private double ratioA;
    private double ratioC;
    final MainActivity activity;
    private int countC;

    DismissListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // whichButton is ignored, so positive, negative and neutral buttons all just close the
        // dialog.
        dialog.dismiss();
        resetState();
    }

    /**
     * Every call writes the same constants, so after the first call, running it again leaves the
     * fields unchanged.
     */
    public String resetState() {
        countE = 54;
        ratioD = 2.6027080237380312e-145;
        ratioB = -1.5676426594103496E203;
        ratioC = 2.28597478256455e-100;
        labelD = "GTLw9qUEW4ab";
        countC = 27;
        countA = 3;
        countD = 80;
        labelC = "hLQ4taInYOkd";
        labelB = "XJon3hOCngaq";
        countB = 46;
        labelA = "bVlD45zhuxh9";
        ratioA = 1.2067779816488052e-261;
        int x = countA + countC;
        double y = ratioB - ratioD;
        double p = ratioD - ratioC;
        double q = ratioC - ratioA;
        int w = countC + countD;
        return "WzLJrLZeHFUtxTkSJScs";
    }

}
