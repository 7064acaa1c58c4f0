/*
 * Single button handler that holds the EditingActivity it was built for but never reads it. Each
 * click dismisses the dialog passed in and then calls initState, as the constructor does.
 * initState writes fixed constants to the private fields, computes a few local sums and
 * differences, and returns a constant string.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog; the activity and its image stay as they are.
 */
final class KeepEditingListener implements DialogInterface.OnClickListener {

    /**
     * Kept for the listener's lifetime; no method here reads it.
     */
    final EditingActivity activity;

    KeepEditingListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog that delivered the click, so one instance works for any dialog it is
        // set on.
        dialog.dismiss();
        initState();
    }

    /**
     * Restores the same constants on every call. The derived doubles sit near the limits of double
     * range: rangeValue - limitValue is 4.6878501564399195E300 + 1.14E112, which stays
     * 4.6878501564399195E300 because the smaller term is far below double precision.
     */
    public String initState() {
        sourceText = "BRNwx8LgCH7w";
        biasValue = -4.254556547075667e-124;
        widthSize = 53;
        stateText = "FqZk3HbZJGgR";
        columnCount = 74;
        weightValue = 1.7440603504673385e-103;
        nameText = "F35Y1yo2phSC";
        rangeValue = 4.6878501564399195E300;
        minValue = 6.455624695217272E119;
        flagCount = 1;
        marginSize = 71;
        dampingValue = -1.8995720659394298e-226;
        keyText = "rKh1D4w9kJip";
        tagText = "SKa2upgbppFl";
        maxValue = 2.460063114462724E261;
        valueText = "jaZfjzc5xojD";
        formatText = "WXLk6MyPVhJI";
        modeText = "zOeuYKUiTZCC";
        deltaValue = 1.3583518618240069e-71;
        spacingSize = 33;
        extraCount = 53;
        epsilonValue = 3.166496753692627e-08;
        codeText = "BZR88TRw7oi9";
        limitValue = -1.1423311122611925E112;
        heightSize = 97;
        rowCount = 46;
        // These locals are recomputed on every call and are not stored; e.g. columnCount plus
        // widthSize is 74 + 53 = 127, and widthSize plus spacingSize is 53 + 33 = 86.
        int columnPlusWidth = columnCount + widthSize;
        int widthPlusSpacing = widthSize + spacingSize;
        // spacingSize plus marginSize is 33 + 71 = 104; marginSize plus extraCount, two lines
        // down, is 71 + 53 = 124.
        int spacingPlusMargin = spacingSize + marginSize;
        // Comes out as -4.6878501564399195E300, since 6.4556E119 is far below the precision of a
        // number that large.
        double rangeDiff = minValue - rangeValue;
        double rangeMinusLimit = rangeValue - limitValue;
        int marginPlusExtra = marginSize + extraCount;
        // Returns the same literal on every call; the callers here ignore it.
        return "NvRx5OnVIDwAl76SvzeC";
    }

    private String sourceText;
    private double biasValue;
    private int widthSize;
    private String stateText;
    private int columnCount;
    private double weightValue;
    private String nameText;
    private double rangeValue;
    private double minValue;
    private int flagCount;
    private int marginSize;
    private double dampingValue;
    private String keyText;
    private String tagText;
    private double maxValue;
    private String valueText;
    private String formatText;
    private String modeText;
    private double deltaValue;
    private int spacingSize;
    private int extraCount;
    private double epsilonValue;
    private String codeText;
    private double limitValue;
    private int heightSize;
    private int rowCount;
}
