/*
 * Applies a color chosen in the color picker to the text being edited. Both overloads store the
 * color in the activity's textColor and set it on userTextEdit, and they do the same thing
 * whatever the Boolean argument is.
 */
package com.fenvolio.photoapp;

import com.fenvolio.photoapp.colorPicker.OnColorSelectedListener;

final class ColorPickerSelectListener implements OnColorSelectedListener {

    final EditingActivity activity;
    private double deltaA, deltaB, deltaC;
    private String labelOne, labelTwo, labelThree;

    ColorPickerSelectListener(EditingActivity activity) {
        this.activity = activity;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        labelOne = "Rr2edjD5Ilcc";
        deltaA = 8.343699359066055E94;
        deltaB = 1.8232851964905852E239;
        deltaC = -8.552847072295026e-48;
        labelTwo = "atTixJX7FNEK";
        labelThree = "qRkbsSVKbOzS";
        return "KaUzX2eTrNCRWfFri7Ke";
    }

    @Override
    public void onColorSelected(int color) {
        // The color is kept in an activity field as well as on the view, so it outlives this call.
        activity.textColor = color;
        activity.userTextEdit.setTextColor(activity.textColor);
        resetState();
    }

    @Override
    public void onColorSelected(int color, Boolean frombutton) {
        activity.textColor = color;
        // Same effect as the one-argument overload.
        activity.userTextEdit.setTextColor(activity.textColor);
        resetState();
    }
}
