/*
 * Removes a clip art's container view from the clip art's current parent layout when clicked,
 * unless the clip art is marked selected. The listener keeps the ClipArt it was built for and
 * reads and writes that object's fields directly.
 */
package com.fenvolio.photoapp;

import android.view.View;
import android.widget.RelativeLayout;

final class ClipArtDeleteListener implements View.OnClickListener {

    final ClipArt clipArt;
    private int countA, countB, countC, countD, countE, countF, countG, countH;
    private double deltaA, deltaB, deltaC, deltaD, deltaE;
    private String labelOne, labelTwo, labelThree, labelFour, labelFive;

    ClipArtDeleteListener(ClipArt clipArt) {
        this.clipArt = clipArt;
        resetState();
    }

    @Override
    public void onClick(View v) {
        if (!clipArt.isSelected) {
            // The parent is looked up again on every click, so the removal acts on whatever parent
            // the clip art has now. The cast throws ClassCastException if that parent is not a
            // RelativeLayout.
            clipArt.innerLayout = (RelativeLayout) clipArt.getParent();
            // The parent's click handling runs before the container is removed, so it still sees
            // the container attached.
            clipArt.innerLayout.performClick();
            clipArt.innerLayout.removeView(clipArt.container);
        }
        // resetState runs whether or not anything was removed.
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        labelFive = "l6QaGblNnsNU";
        countG = 26;
        countF = 99;
        countC = 83;
        countE = 80;
        labelFour = "tumKMkx5tkyv";
        labelOne = "cRhTxLw8kS4N";
        deltaE = 1.1036204322248861E206;
        countH = 90;
        deltaD = 7.62501389537194E206;
        deltaA = 0.65625;
        deltaB = 2.468256835981809E64;
        labelThree = "Oitan6bzRZi3";
        countD = 27;
        labelTwo = "cBw55aKB5DKB";
        countB = 27;
        countA = 5;
        deltaC = -6.80368712610426E255;
        int _gap0 = (countA + countE);
        double _gap1 = (deltaE - deltaA);
        double _gap2 = (deltaA - deltaC);
        int _gap3 = (countE + countG);
        int _gap4 = (countG + countF);
        return "qiCWzUKus3J4a9Iu6l9X";
    }
}
