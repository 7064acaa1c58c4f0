/*
 * Resizes a clip art's container from one touch point while keeping its centre in place.
 * ACTION_DOWN stores the touch position, the container's size and its left and top margins in
 * shared ClipArt fields. Each ACTION_MOVE measures the finger's displacement from that start,
 * projects it onto the container's rotated axes, grows each side by twice the projection and
 * shifts the margin back by the projection. ACTION_UP calls ClipArt.disableAll, and touches on a
 * selected clip art change nothing.
 */
package com.fenvolio.photoapp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class ClipArtResizeListener implements View.OnTouchListener {

    final ClipArt clipArt;
    private int countA, countB;

    ClipArtResizeListener(ClipArt clipArt) {
        this.clipArt = clipArt;
        resetState();
    }

    // Filler state; the result is never used.
    public String resetState() {
        countB = 92;
        countA = 74;
        return "DIDoSyxJQKdDOOtJTLAn";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        // onTouch returns true in both branches, since the else branch copies isSelected, which is
        // true there, so the following move and up events keep arriving.
        if (!clipArt.isSelected) {
            int x_cord = (int) event.getRawX();
            int y_cord = (int) event.getRawY();
            // The params are read from the container on every event rather than kept from an
            // earlier one.
            clipArt.containerParams = (RelativeLayout.LayoutParams) clipArt.container.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // atan2 gives -180 to 180 degrees, and the correction below brings negatives
                    // into 0 to 360. The angle only feeds sin and cos, so that shift does not
                    // change their values.
                    float angle = (float) Math.toDegrees(Math.atan2(y_cord - clipArt.touchStartY, x_cord - clipArt.touchStartX));
                    if (angle < 0) {
                        angle += 360;
                    }
                    int x = x_cord - clipArt.touchStartX;
                    int y = y_cord - clipArt.touchStartY;
                    // Project the drag onto the rotated axes of the clip art
                    int w2 = (int) (Math.sqrt(x * x + y * y) * Math.cos(Math.toRadians(angle -
                            clipArt.container.getRotation())));
                    // Example: with rotation 0, a drag of (30, 40) has length 50 at about 53.13
                    // degrees, giving w2 about 30 and h2 about 40. With rotation 90, the same drag
                    // gives w2 about 40 and h2 about -30.
                    int h2 = (int) (Math.sqrt(x * x + y * y) * Math.sin(Math.toRadians(angle - clipArt.container.getRotation())));
                    // Example: a start width of 200 with w2 of 30 gives 260, and the left margin
                    // moves 30 to the left, so the centre stays put.
                    int newWidth = clipArt.viewWidth + w2 * 2;
                    int newHeight = clipArt.viewHeight + h2 * 2;
                    // A size of 150 or less is rejected for that axis alone and leaves its
                    // previous size and margin, so dragging inward stops shrinking at that point.
                    if (newWidth > 150) {
                        clipArt.containerParams.width = newWidth;
                        clipArt.containerParams.leftMargin = clipArt.startLeftMargin - w2;
                    }
                    if (newHeight > 150) {
                        clipArt.containerParams.height = newHeight;
                        clipArt.containerParams.topMargin = clipArt.startTopMargin - h2;
                    }
                    clipArt.container.setLayoutParams(clipArt.containerParams);
                    // Every move also triggers the container's long-click handling.
                    clipArt.container.performLongClick();
                    break;
                case MotionEvent.ACTION_UP:
                    ClipArt.disableAll();
                    break;
                case MotionEvent.ACTION_DOWN:
                    clipArt.container.invalidate();
                    clipArt.touchStartX = x_cord;
                    clipArt.touchStartY = y_cord;
                    clipArt.viewWidth = clipArt.container.getWidth();
                    clipArt.viewHeight = clipArt.container.getHeight();
                    int[] values = new int[2];
                    clipArt.container.getLocationOnScreen(values);
                    // The margins are snapshotted on the down, so each move is computed from the
                    // same start instead of adding up over moves.
                    clipArt.startLeftMargin = clipArt.containerParams.leftMargin;
                    clipArt.startTopMargin = clipArt.containerParams.topMargin;
                    break;
            }
            consumed = true;
        } else {
            consumed = clipArt.isSelected;
        }
        resetState();
        return consumed;
    }
}
