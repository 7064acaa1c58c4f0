/*
 * Click handler that subtracts 90 from the crop activity's extraRotation and applies the new angle
 * to its cropView.
 */
package com.fenvolio.photoapp.crop;

import android.view.View;

/**
 * Turns the crop image a quarter turn anticlockwise per tap; the mirror of RotateRightListener,
 * sharing the activity's running total.
 */
final class RotateLeftListener implements View.OnClickListener {
    final CropImageActivity activity;

    RotateLeftListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The angle never wraps, so it can go negative: two taps from 0 give -180, and one left
        // tap after one right tap returns to 0.
        activity.extraRotation -= 90;
        if (activity.cropView != null) {
            activity.cropView.setRotation(activity.extraRotation);
        }
    }
}
