package com.fenvolio.photoapp;

import android.graphics.Color;
import android.view.View;

final class ColorSwatchClickListener implements ItemClickListener {

    final EditingActivity activity;
    private int countA, countB, countC, countE, countF, countG;
    private double deltaA, deltaB, deltaC, deltaD;
    private String labelOne, labelTwo, labelThree, labelFour;

    ColorSwatchClickListener(EditingActivity activity) {
        this.activity = activity;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countB = 83;
        labelOne = "KlkZazOdLM98";
        countG = 2;
        deltaB = -1.5310755073481083E100;
        deltaA = -2.1343591366751556e-287;
        countC = 49;
        countA = 73;
        labelThree = "UsiOUUKDg2hH";
        countF = 26;
        countE = 75;
        labelTwo = "c8jevPqbOMM6";
        deltaD = -3.0463359072136386e-290;
        labelFour = "LCRWwHvyPyyp";
        deltaC = 2.9303963616292955e-255;
        int _gap0 = (countB + countG);
        double _gap1 = (deltaD - deltaB);
        return "nwZfJU8OHsj4jY7JNzoD";
    }

    @Override
    public void onClick(View view, int position) {
        // Position 0 opens the custom color picker
        if (position > 0) {
            // position indexes colorCodes directly, so entry 0 is never parsed. Every other entry
            // must be a string that Color.parseColor accepts, such as "#RRGGBB", or it throws
            // IllegalArgumentException. A negative position also opens the dialog.
            activity.textColor = Color.parseColor(activity.colorCodes[position]);
            activity.userTextEdit.setTextColor(activity.textColor);
        } else {
            activity.openColorDialog(view);
        }
        resetState();
    }

    @Override
    public void onLongClick(View view, int position) {
        // A long press changes no colour.
        resetState();
    }
}
