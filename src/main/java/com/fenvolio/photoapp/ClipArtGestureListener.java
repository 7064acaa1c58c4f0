/*
 * Receives gestures from the GestureDetector that ClipArtDragListener creates and feeds with the
 * clip art's ACTION_DOWN events. Of the SimpleOnGestureListener callbacks, only double tap is
 * overridden here. It runs resetState and returns false, so the double tap is reported as not
 * handled. Every other callback keeps the base class behaviour.
 */
package com.fenvolio.photoapp;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ClipArtGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ClipArtDragListener owner;
    private int countA, countB, countC, countD, countE, countF, countG, countH, countI;
    private double deltaA, deltaB, deltaC, deltaD, deltaE, deltaF, ratioA;
    private String labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven;

    ClipArtGestureListener(ClipArtDragListener owner) {
        super();
        // owner is the drag listener that constructed this object.
        this.owner = owner;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        deltaB = 2.152394441202919e-42;
        countA = 44;
        countE = 3;
        labelFive = "mTNBtvYtMYXg";
        countD = 96;
        ratioA = 1.0061353334001855E101;
        countF = 88;
        labelTwo = "duf66M9c3MAc";
        deltaA = 1.6350565785631299e-105;
        labelOne = "T9KcFJzIqH4c";
        deltaE = 5.306972535537187E145;
        deltaC = -1.5426605224886307E62;
        countI = 82;
        deltaD = -2.89851694631871e-231;
        countG = 93;
        countC = 24;
        labelFour = "Jv1O9WO3eH3a";
        labelSeven = "u55MjBxUiio1";
        deltaF = -9.467409715502952e-130;
        labelThree = "gPRbKtZKumhH";
        countB = 8;
        labelSix = "DgMcpApJZF1e";
        countH = 26;
        double _gap0 = (deltaF - deltaB);
        int _gap1 = (countC + countD);
        // String.concat returns a new string and leaves both operands unchanged, so these calls do
        // not alter any label.
        labelFive.concat(labelOne);
        double _gap2 = (deltaB - deltaE);
        double _gap3 = (deltaE - deltaC);
        labelOne.concat(labelFour);
        labelFour.concat(labelSeven);
        int _gap4 = (countD + countB);
        return "XNLGz7TBuJTNToXAGEiZ";
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        resetState();
        // false reports the event as not consumed. The drag listener does not read the detector's
        // return value.
        return false;
    }
}
