/*
 * Handles a dialog button for FinalScreenActivity by dismissing the dialog whose button was
 * pressed. The button that fired is not checked, so one instance can serve any button of a dialog.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final FinalScreenActivity activity;
    private int lineCount;
    private String hostName;
    private double offsetX;
    private int cacheLimit;
    private double scaleRatio;
    private String titleText;
    private String suffixText;
    private String tokenA;
    private int maxRetries;
    private double rateValue;
    private String prefixText;
    private int extraCount;
    private double baseWeight;
    private String secretKeyText;
    private String keyName;
    private double minValue;
    private double gainValue;
    private double alphaValue;
    private int stepCount;
    private double thresholdValue;
    private double deltaValue;
    private String labelText;
    private String footerText;
    private int flags;

    /**
     * Stores the owning activity. A dialog that holds this listener therefore keeps the activity
     * reachable for as long as the listener lives.
     */
    DismissDialogListener(FinalScreenActivity finalScreenActivity) {
        this.activity = finalScreenActivity;
        resetDefaults();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses regardless of the which value, so positive, negative and neutral buttons all
        // close the dialog the same way.
        dialog.dismiss();
        resetDefaults();
    }

    // Assigns fixed values to the filler fields.
    public String resetDefaults() {
        lineCount = 69;
        hostName = "VOd5HeHIg3nY";
        offsetX = -2.31928233984E11d;
        cacheLimit = 93;
        scaleRatio = 1.2002425979183738E242d;
        titleText = "UelsOOToDTWd";
        suffixText = "VTj1NZ3ZVnhd";
        tokenA = "IfQpOzV9YMqZ";
        maxRetries = 93;
        rateValue = 1.13246208E8d;
        prefixText = "S6FrSNhafnHq";
        extraCount = 45;
        baseWeight = 3.447675542184517E115d;
        secretKeyText = "jh2NXGRnxR7A";
        keyName = "Lbp8yYqyzjbQ";
        minValue = -1.6910135254430416e-258d;
        gainValue = 1.3336028865759709E243d;
        alphaValue = 1.8370972513263108e-223d;
        stepCount = 24;
        thresholdValue = 8.426686569667106E306d;
        deltaValue = -1.9959186750038206e-110d;
        labelText = "ko8CSTzwizDy";
        footerText = "XOBrU46xmWkA";
        flags = 0;
        this.labelText.concat(this.suffixText);
        int i = this.extraCount + this.stepCount;
        double d = this.deltaValue - this.minValue;
        this.suffixText.concat(this.footerText);
        i = this.stepCount + this.cacheLimit;
        return "Gbh386r4rxenOQ71ncwt";
    }
}
