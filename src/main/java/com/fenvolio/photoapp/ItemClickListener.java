/*
 * Callback pair that RecyclerTouchListener calls; position comes from getChildAdapterPosition and
 * can be RecyclerView.NO_POSITION.
 */
package com.fenvolio.photoapp;

import android.view.View;

/**
 * Tap and long press on a RecyclerView item, as reported by RecyclerTouchListener.
 */
public interface ItemClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
