/*
 * Click handler that finishes the crop activity it was made for, returning the user to the
 * previous activity in the back stack.
 */
package com.fenvolio.photoapp.crop;

import android.view.View;

/**
 * Toolbar back arrow of the crop screen: closes it.
 */
final class NavigationClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    NavigationClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
