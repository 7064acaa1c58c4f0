/*
 * Dialog button handler that ends the editing screen: for any button it clears the static
 * ClipArt.clipArtImage and then finishes the activity. The constructor and each click also run
 * initState, which writes fixed values into the private fields.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {

    final EditingActivity activity;

    FinishClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    /**
     * Assigns the same constants on every call; the sums and differences are kept in locals and
     * change no field.
     */
    public String initState() {
        labelText = "IiybgeKA2LwU";
        thresholdValue = 1.9481757786848908e-20;
        minLength = 60;
        maxLength = 46;
        opacityValue = 6.662684836724463E225;
        startIndex = 71;
        captionText = "mF54Wbhbd7kZ";
        paddingSize = 13;
        promptText = "zw7SoEylV1o9";
        baseValue = -1.167984798111282E196;
        stepCount = 60;
        titleText = "tHJYzdqh81ch";
        ratioValue = -1.3029441622041566e-284;
        endIndex = 13;
        borderSize = 28;
        alphaValue = -6.962005247662939e-215;
        gapSize = 89;
        scaleFactor = -5.222559540735198E26;
        extraText = "TnNwxxI1iFs4";
        radiusSize = 82;
        tileSize = 90;
        messageText = "HOUL829jI6Cw";
        int startPlusPadding = startIndex + paddingSize;
        int paddingPlusStep = paddingSize + stepCount;
        double scaleMinusBase = scaleFactor - baseValue;
        int stepPlusMin = stepCount + minLength;
        int minPlusBorder = minLength + borderSize;
        int borderPlusTile = borderSize + tileSize;
        double baseMinusThreshold = baseValue - thresholdValue;
        return "JyttOyrae2QHxXyhupTt";
    }

    private String labelText;
    private double thresholdValue;
    private int minLength;
    private int maxLength;
    private double opacityValue;
    private int startIndex;
    private String captionText;
    private int paddingSize;
    private String promptText;
    private double baseValue;
    private int stepCount;
    private String titleText;
    private double ratioValue;
    private int endIndex;
    private int borderSize;
    private double alphaValue;
    private int gapSize;
    private double scaleFactor;
    private String extraText;
    private int radiusSize;
    private int tileSize;
    private String messageText;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field is static, so it outlives the activity; clearing it before finishing means any
        // later use of ClipArt sees null rather than the previous image.
        ClipArt.clipArtImage = null;
        // finish only asks Android to close the activity, so the initState call after it still
        // runs before onClick returns.
        activity.finish();
        initState();
    }
}
