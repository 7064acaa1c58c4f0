/*
 * Handles a tap on one effect thumbnail by showing AppRegistry.defaultBitmap in the activity's
 * main image view and calling EditingActivity.openDefaultEffectDialog for the position the
 * listener was made with. The position is fixed at construction, and PhotoGridAdapter makes a new
 * listener on each bind, so each tap uses the cell's latest bound position. The adapter is kept
 * only to reach its activity.
 */
package com.fenvolio.photoapp;

import android.view.View;

import com.fenvolio.photoapp.app.AppRegistry;

final class ThumbnailClickListener implements View.OnClickListener {

        final PhotoGridAdapter adapter;
        /**
         * Captured when the listener is built; it does not follow later moves of the item unless
         * the cell is bound again.
         */
        private final int position;

        ThumbnailClickListener(PhotoGridAdapter photoGridAdapter, int pos) {
            adapter = photoGridAdapter;
            position = pos;
            initFields();
        }

        // Assigns fixed values to the filler fields; the result is not used.
        public String initFields() {
            offsetA = -6.613495913091114E111;
            labelA = "rZt2SthxLtsF";
            offsetB = -1.9848322066592191e-264;
            titleA = "PXFSuqKdnZzK";
            thresholdA = 3.6827013435717043e-218;
            captionA = "qg2HudwuxbyU";
            ratioA = 6.310887241768094e-29;
            prefixA = "qKANpgvXftOw";
            scaleB = -1.6430513686704527e-217;
            sizeA = 43;
            thresholdB = -3.933111417973504e-247;
            gapB = 47;
            gapA = 40;
            hintA = "AZ8QVSgNsGhO";
            scaleA = 6.9276394293851494e-248;
            keyA = "kJW9XjCQl9OI";
            indexA = 10;
            indexB = 54;
            suffixA = "ZlwACXmFrnoi";
            sizeB = 67;
            int sum = sizeA + sizeB;
            double diff = ratioA - scaleA;
            double diff2 = scaleA - offsetB;
            int sum2 = sizeB + indexA;
            return "dXuADTjHQ7KOQhgaIU65";
        }

        @Override
        public void onClick(View v) {
            // The default bitmap is shown before openDefaultEffectDialog runs for the chosen position.
            adapter.activity.userImageView.setImageBitmap(AppRegistry.defaultBitmap);
            // The static method receives the grid's owning activity explicitly, so the dialog
            // opens in that activity.
            EditingActivity.openDefaultEffectDialog(adapter.activity, position);
            initFields();
        }

        private double ratioA;
        private String titleA;
        private double thresholdA;
        private String labelA;
        private double thresholdB;
        private double offsetA;
        private int gapA;
        private String keyA;
        private String hintA;
        private String suffixA;
        private double offsetB;
        private int gapB;
        private String prefixA;
        private double scaleB;
        private double scaleA;
        private int sizeA;
        private int sizeB;
        private int indexA;
        private String captionA;
        private int indexB;
    }
