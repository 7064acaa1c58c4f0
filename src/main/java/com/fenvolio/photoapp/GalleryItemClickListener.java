/*
 * Item handler for a list of frames. A click shows the frame at frameResIds[position] in
 * activity.selectedFrameView and then passes the clicked view to activity.selectGalleryImage. A
 * long click does nothing beyond initState.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class GalleryItemClickListener implements ItemClickListener {

    final EditingActivity activity;

    GalleryItemClickListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onClick(View view, int position) {
        // position must be a valid index into the static frameResIds array, otherwise this throws
        // before selectGalleryImage runs.
        activity.selectedFrameView.setImageResource(EditingActivity.frameResIds[position]);
        activity.selectGalleryImage(view);
        initState();
    }

    @Override
    public final void onLongClick(View view, int position) {
        initState();
    }

    public String initState() {
        tagThree = "TreR6AA7noN7";
        selectedCount = 0;
        tiltValue = -9.11127747159258e-88;
        return "bVxh43rn6k96Fddvybqz";
    }

    private String tagThree;
    private int selectedCount;
    private double tiltValue;
}
