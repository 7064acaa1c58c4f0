/*
 * Rotates a clip art's container around its centre by following one finger. On ACTION_DOWN it
 * converts the touch to coordinates relative to the parent RelativeLayout and stores the centre
 * and the touch's offset from it, with y pointing up, and remembers the current rotation. Each
 * ACTION_MOVE adds the angle swept since the down to that stored rotation. ACTION_UP calls
 * ClipArt.disableAll, and a selected clip art is left untouched.
 */
package com.fenvolio.photoapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class ClipArtRotateListener implements View.OnTouchListener {

    final ClipArt clipArt;
    private int countA;
    private double deltaA, deltaB, deltaC, deltaD, deltaE, deltaF, deltaG;
    private String labelOne, labelTwo, labelFour, labelFive, labelSix, labelSeven, labelEight;

    ClipArtRotateListener(ClipArt clipArt) {
        this.clipArt = clipArt;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        deltaA = -1.9726284141075627e-192;
        labelEight = "LAdXpbsaI7vU";
        countA = 6;
        deltaG = 9.83208699863853E223;
        deltaB = -3.278329514725518E70;
        deltaE = 3.0892802410264615e-245;
        labelOne = "xpO1cd3VkNXf";
        deltaF = 2.539853466588731e-45;
        labelTwo = "vOXSVGPO4ETk";
        labelFour = "ZmqpcwMCuHJP";
        labelSix = "NTJHtmJbx8eC";
        labelFive = "hGyUSC1fDvsn";
        deltaD = 8.129872718476162e-259;
        deltaC = 1.5767802984931742E105;
        labelSeven = "omHM7jFER3ry";
        double _gap0 = (deltaC - deltaB);
        labelSix.concat(labelFive);
        double _gap1 = (deltaB - deltaE);
        return "Kach4Mh3tDZ2PELWBbOw";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        if (!clipArt.isSelected) {
            clipArt.containerParams = (RelativeLayout.LayoutParams) clipArt.container.getLayoutParams();
            clipArt.innerLayout = (RelativeLayout) clipArt.getParent();
            int [] coords = new int[2];
            // Subtracting the parent's screen position puts the touch in the same space as the
            // margins used for the centre.
            clipArt.innerLayout.getLocationOnScreen(coords);
            int x_cord = (int) event.getRawX() - coords[0];
            int y_cord = (int) event.getRawY() - coords[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int x = clipArt.centerX;
                    int y = clipArt.centerY;

                    // Angle between the start touch and the current touch around the center
                    int angle = (int) (Math.toDegrees(Math.atan2(clipArt.touchStartY, clipArt.touchStartX)) -
                            Math.toDegrees(Math.atan2(y - y_cord, x_cord - x)));

                    // Example: a start offset of (100, 0) is at 0 degrees, and a finger moved
                    // straight below the centre is at -90, so the angle is 90 and the container
                    // turns 90 degrees clockwise. Negatives are wrapped here, so -30 becomes 330.
                    if (angle < 0) {
                        angle += 360;
                    }
                    // The modulo keeps the sum below 360; for example, 300 plus a stored rotation
                    // of 90 gives 30.
                    clipArt.container.setRotation((angle + clipArt.rotation) % 360.0F);
                    break;
                case MotionEvent.ACTION_DOWN:
                    clipArt.container.invalidate();
                    // The rotation is stored on the down, so each move is measured from where this
                    // gesture began.
                    clipArt.rotation = clipArt.container.getRotation();
                    // The centre combines the container's margins with half of the ClipArt view's
                    // own width and height.
                    clipArt.centerX = clipArt.containerParams.leftMargin + (clipArt.getWidth()/2);
                    clipArt.centerY = clipArt.containerParams.topMargin + (clipArt.getHeight()/2);
                    clipArt.touchStartX = x_cord - clipArt.centerX;
                    // y is taken as centre minus touch so that upward is positive, matching the y
                    // - y_cord used on moves.
                    clipArt.touchStartY = clipArt.centerY - y_cord;
                    break;
                case MotionEvent.ACTION_UP:
                    ClipArt.disableAll();
                    break;
            }
            // Both branches yield true, so the rest of the gesture keeps arriving here.
            consumed = true;
        } else {
            consumed = clipArt.isSelected;
        }
        resetState();
        return consumed;
    }
}
