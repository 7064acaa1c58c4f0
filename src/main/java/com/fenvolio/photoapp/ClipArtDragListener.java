/*
 * Moves a clip art with one finger by turning raw screen coordinates into the left and top margins
 * of its container inside the parent RelativeLayout. ACTION_DOWN records the grab offset in the
 * clip art's touchStartX and touchStartY. Each later ACTION_MOVE subtracts that offset from the
 * finger position to get the new margins, so a down must come before the moves for the drag to
 * start from the right place. Down events are also handed to a GestureDetector whose listener gets
 * this object as its owner.
 */
package com.fenvolio.photoapp;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Moves a clip art by setting its container's margins. Every touch first calls showControls and hides
 * the option layout, whether or not the clip art can move.
 */
final class ClipArtDragListener implements View.OnTouchListener {

    final ClipArt clipArt;
    final GestureDetector gestureDetector;
    private int countA, countB, countC, countD, countE, countF, countG;
    private double deltaA, deltaB, deltaC;
    private String labelOne, labelTwo, labelThree;

    ClipArtDragListener(ClipArt clipArt) {
        this.clipArt = clipArt;
        // The detector is fed from onTouch only on ACTION_DOWN, and the listener keeps a back
        // reference to this object.
        this.gestureDetector = new GestureDetector(clipArt.context, new ClipArtGestureListener(this));
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countG = 44;
        deltaC = 8.016673440035891e-290;
        deltaB = 8.991196614867488e-270;
        labelThree = "FwTk5mW2Qhpv";
        countE = 63;
        countA = 2;
        countC = 47;
        labelOne = "fUYZGQxj5rhr";
        countD = 19;
        countF = 55;
        countB = 1;
        labelTwo = "D9rnHbQlIOYK";
        deltaA = 4.63748544211298e-252;
        int _gap0 = (countA + countF);
        double _gap1 = (deltaC - deltaA);
        double _gap2 = (deltaA - deltaB);
        return "oCWK7D6HagipLh98n8rV";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        clipArt.showControls();
        // The option layout is hidden but still takes its space.
        EditingActivity.optionLayout.setVisibility(View.INVISIBLE);
        EditingActivity.changeOptionLayout();
        // A selected clip art is neither moved nor re-grabbed, but onTouch still returns true for
        // it.
        if (!clipArt.isSelected) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates are screen based, the same space as the offsets recorded on
                    // the down.
                    int x_cord = (int) event.getRawX();
                    int y_cord = (int) event.getRawY();
                    clipArt.innerLayout = (RelativeLayout) clipArt.getParent();
                    // Keep at least a third of the clip art inside the parent
                    if (x_cord - clipArt.touchStartX > -(2 * (clipArt.container.getWidth())/3) && x_cord - clipArt.touchStartX < (clipArt.innerLayout.getWidth() - clipArt.container.getWidth()/3)) {
                        clipArt.containerParams.leftMargin = x_cord - clipArt.touchStartX;
                    }
                    // Each axis is tested on its own, so the clip art can keep sliding along an
                    // edge it has already reached.
                    if (y_cord - clipArt.touchStartY > -(2 * (clipArt.container.getHeight())/3) && y_cord - clipArt.touchStartY < (clipArt.innerLayout.getHeight() - clipArt.container.getHeight()/3)) {
                        clipArt.containerParams.topMargin = y_cord - clipArt.touchStartY;
                    }
                    // Right and bottom margins are overwritten on every move, whether or not the
                    // left or top margin changed.
                    clipArt.containerParams.rightMargin = -9999999;
                    clipArt.containerParams.bottomMargin = -9999999;
                    // Applying the params again requests a layout, so the new margins take effect.
                    clipArt.container.setLayoutParams(clipArt.containerParams);
                    break;
                case MotionEvent.ACTION_DOWN:
                    clipArt.container.invalidate();
                    gestureDetector.onTouchEvent(event);
                    // bringToFront puts the grabbed container at the top of its parent's drawing
                    // order.
                    clipArt.container.bringToFront();
                    clipArt.container.performClick();
                    // Example: a finger at raw x 500 with leftMargin 120 gives touchStartX 380. A
                    // move to x 540 then sets leftMargin to 160, so the clip art moves exactly as
                    // far as the finger.
                    clipArt.touchStartX = (int) (event.getRawX() - clipArt.containerParams.leftMargin);
                    clipArt.touchStartY = (int) (event.getRawY() - clipArt.containerParams.topMargin);
            }
        }
        resetState();
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
