/*
 * A GestureDetector sees every touch that the RecyclerView passes to onInterceptTouchEvent. A
 * completed single tap is reported there as onClick, while the detector's own onLongPress callback
 * finds the child and reports onLongClick. Returning false from the intercept lets the list keep
 * scrolling and lets the children keep their touches.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a tap on a RecyclerView child into ItemClickListener.onClick and a long press into
 * onLongClick, each with the child's adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;
    private final ItemClickListener clickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener clickListener) {
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the tap-up as handled, which makes the detector's
                // onTouchEvent return true on the finger lift and so triggers onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long-press event carries the press-down coordinates, so the child is the one
                // that was under the finger when the press began.
                View child = RecyclerTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerTouchListener.this.clickListener != null) {
                    RecyclerTouchListener.this.clickListener.onLongClick(child, RecyclerTouchListener.this.recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
