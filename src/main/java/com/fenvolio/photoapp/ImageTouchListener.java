/*
 * Keeps gesture state between events in its fields. grabX and grabY hold the raw screen offset
 * from the finger to the view's translation. startDistance and startScale record the pinch start,
 * and regrab marks that the dragging finger changed. One finger moves the view by translation; two
 * fingers scale it about its pivot, between 0.2 and 8.
 */
package com.fenvolio.photoapp;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the photo view with one finger and pinch-zooms it with two, by moving and scaling the
 * view it is set on.
 */
final class ImageTouchListener implements View.OnTouchListener {

    float grabX, grabY;
    float startDistance, startScale;
    boolean regrab;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                grab(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Finger spread in screen pixels: the event is in the scaled view's own units.
                startDistance = EditingActivity.fingerDistance(event) * view.getScaleX();
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen takes over the drag at its next move.
                regrab = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float distance = EditingActivity.fingerDistance(event) * view.getScaleX();
                    if (startDistance > 0 && distance > 0) {
                        // Scale follows the ratio of the current spread to the starting spread;
                        // e.g. from scale 1 and 200 px, a spread of 300 px gives 1.5, and 2000 px
                        // would give 10 but is held at 8.
                        float scale = Math.max(0.2f, Math.min(8f, startScale * distance / startDistance));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (regrab) {
                    grab(view, event);
                } else {
                    // Raw coordinates are used because they do not shift as the view itself moves.
                    view.setTranslationX(event.getRawX() - grabX);
                    view.setTranslationY(event.getRawY() - grabY);
                }
                break;
        }
        return true;
    }

    private void grab(View view, MotionEvent event) {
        grabX = event.getRawX() - view.getTranslationX();
        grabY = event.getRawY() - view.getTranslationY();
        regrab = false;
    }
}
