/*
 * Lets one finger drag a text view by its margins and two fingers scale its text size. The drag
 * state (textGrabX and textGrabY) and the pinch state (pinchStartDistance, pinchStartTextSize and
 * baseTextSize) live on the EditingActivity, so they last from one event to the next.
 * ACTION_POINTER_DOWN must come before the pinch moves so that the start distance and size are
 * set, and the main layout is redrawn after every event.
 */
package com.fenvolio.photoapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class TextPinchZoomListener implements View.OnTouchListener {

    final EditingActivity activity;
    private int countA, countB, countC, countD, countE;
    private double deltaA, deltaB;
    private String labelOne, labelTwo;

    TextPinchZoomListener(EditingActivity activity) {
        this.activity = activity;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        labelOne = "cXmsyQXtHzQ7";
        countA = 67;
        countC = 87;
        deltaB = 1.2598564174750149E102;
        labelTwo = "bWCM4wau8MXr";
        countD = 21;
        deltaA = 2.619010934096978E51;
        countE = 56;
        countB = 65;
        labelOne.concat(labelTwo);
        int _gap0 = (countC + countE);
        return "ljycCYi1bXWBhWEtO1eP";
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x_cord = (int) event.getRawX();
        int y_cord = (int) event.getRawY();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Masking removes the pointer index, so events from a second finger match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_UP:
                activity.spareFloatArray = null;
                break;
            case MotionEvent.ACTION_DOWN:
                // Example: a finger at raw x 400 on a view with leftMargin 150 stores 250, and a
                // move to 430 then gives leftMargin 180.
                activity.textGrabX = x_cord - params.leftMargin;
                activity.textGrabY = y_cord - params.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates come from the first pointer, so during a two-finger move the
                // view is also dragged by that finger.
                layoutParams.leftMargin = x_cord - activity.textGrabX;
                layoutParams.topMargin = y_cord - activity.textGrabY;
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // On release the grab offset is recomputed from the current margins.
                activity.textGrabX = x_cord - params.leftMargin;
                activity.textGrabY = y_cord - params.topMargin;
                break;
        }
        // Two-finger pinch scales the text size
        if (event.getPointerCount() == 2) {
            // When the second finger goes down, the current finger spacing and text size become
            // the base for this pinch.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                activity.pinchStartDistance = EditingActivity.fingerDistance(event);
                activity.pinchStartTextSize = activity.baseTextSize;
            } else {
                // Example: if the spacing grows by 200 from the start, the rate is 2 and the size
                // doubles; if it shrinks by 200, the rate is 0.5 and the size halves.
                float rate = (float) Math.pow(2, (EditingActivity.fingerDistance(event) - activity.pinchStartDistance) / 200f);
                // The size is clamped to the range 0.1 to 1024 before 20 is added for display, so
                // the shown size lies between 20.1 and 1044.
                activity.baseTextSize = Math.min(1024.0f, Math.max(0.1f, rate * activity.pinchStartTextSize));
                activity.userImageText.setTextSize(activity.baseTextSize + 20);
            }
        }
        // The whole main layout is invalidated so the moved or resized text is redrawn.
        EditingActivity.mainLayout.invalidate();
        resetState();
        // Returning true for every event keeps the rest of the gesture, including second-finger
        // events, coming to this listener.
        return true;
    }
}
