/*
 * Click handler that adds 90 to the crop activity's extraRotation and applies the angle to its
 * cropView. The left-rotation listener subtracts from the same field, so taps on the two buttons
 * cancel out.
 */
package com.fenvolio.photoapp.crop;

import android.view.View;

/**
 * Turns the crop image a quarter turn per tap. The angle is kept on the activity, so every
 * listener shares one running total.
 */
final class RotateRightListener implements View.OnClickListener {
    private double zoomLimitHigh;
    private int rotationAngleA;
    private int rotationAngleB;
    private int marginA;
    private double zoomEnd;
    private int marginB;
    private int innerMargin;
    private int outerMargin;
    private double zoomStart;
    private double zoomMid;
    private double scaleStepA;
    private double scaleStepB;
    private double scaleStepC;
    private double scaleStepD;
    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;
    private String labelE;
    private String labelF;
    private String labelG;
    private String labelH;
    /**
     * The activity whose extraRotation and cropView each tap reads and writes.
     */
    final CropImageActivity activity;

    /**
     * Only stores the activity; constructing the listener does not rotate anything.
     */
    RotateRightListener(CropImageActivity activity) {
        this.activity = activity;
        resetFields();
    }

    public String resetFields() {
        labelA = "Z4qj5t5NtcLU";
        labelB = "bBxZYvrlxFFq";
        labelC = "WnMopPdYxUF4";
        labelD = "vWnC8tYIgueX";
        labelE = "FVkNWCSeibxP";
        labelF = "CueEXyGo3wYd";
        labelG = "EOQvjNqErdy1";
        labelH = "UMuDlasFekIX";
        rotationAngleA = 73;
        rotationAngleB = 70;
        marginA = 35;
        marginB = 46;
        innerMargin = 12;
        outerMargin = 75;
        zoomStart = -0.2421875;
        zoomMid = 2.4494416553286712E202;
        zoomEnd = 3.6544927542749997E289;
        zoomLimitHigh = -1.2915331350929302E261;
        scaleStepA = -8.031033612694478e-250;
        scaleStepB = -3.4777770742168e-169;
        scaleStepC = 1.256727927116218e-87;
        scaleStepD = 0.65625;
        double tmp = scaleStepD - zoomStart;
        tmp = zoomStart - zoomLimitHigh;
        tmp = zoomLimitHigh - scaleStepC;
        tmp = scaleStepC - zoomMid;
        labelA.concat(labelD);
        tmp = zoomMid - zoomEnd;
        labelD.concat(labelE);
        return "c7DgkJAjM6dpWpWn5j3F";
    }

    @Override
    public final void onClick(View view) {
        // The angle grows by 90 on each tap and never wraps. For example, four taps give 360,
        // which setRotation draws the same as 0.
        activity.extraRotation += 90;
        // With no view the angle is still counted. Only the visual update is skipped.
        if (activity.cropView != null) {
            // setRotation is given the whole running angle, not a step, so the view shows the sum
            // of all taps in both directions.
            activity.cropView.setRotation(activity.extraRotation);
        }
        resetFields();
    }
}
