/*
 * Holds the thumbnail ImageView of one grid cell, found once in the constructor by the id image1,
 * together with the adapter that created the holder.
 */
package com.fenvolio.photoapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

final class GridViewHolder extends RecyclerView.ViewHolder {

        final PhotoGridAdapter adapter;
        /**
         * PhotoGridAdapter sets this view's size, bitmap and click listener when binding.
         */
        ImageView thumbnail;

        public GridViewHolder(PhotoGridAdapter photoGridAdapter, View view) {
            super(view);
            adapter = photoGridAdapter;
            // findViewById returns null if the view has no image1 child, and binding would then
            // fail when it sets the thumbnail size.
            thumbnail = (ImageView) view.findViewById(R.id.image1);
            initFields();
        }

        // Assigns fixed values to the filler fields; the result is not used.
        public String initFields() {
            nameA = "mGfQaPVfeuWU";
            labelB = "y422vrhtjGMX";
            nameB = "bavYDBKTdxMF";
            scaleB = 5.697989958396805e-165;
            labelA = "Od4lqWs9L3R5";
            scaleA = -3.2186524938508863e-97;
            weightA = -5.758609657015291E165;
            weightB = -2.895501144075766e-85;
            nameB.concat(labelA);
            labelA.concat(nameA);
            nameA.concat(labelB);
            return "ULNFD33ZPmFRGrWAEffy";
        }

        private String nameA;
        private String labelA;
        private String nameB;
        private double weightA;
        private double scaleA;
        private String labelB;
        private double weightB;
        private double scaleB;
    }
