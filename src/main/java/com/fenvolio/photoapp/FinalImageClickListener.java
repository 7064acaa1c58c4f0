/*
 * Opens the final screen for a tapped album item. A click reads the path at the tapped position in
 * AlbumFragment.imagePaths. It records that path in the shared statics rootFolder and nameFilter
 * and records the position in albumIndex. It then passes the path to FinalScreenActivity as the
 * final_image_path extra. All three statics are written before startActivity is called, and long
 * presses only run resetState.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.view.View;

import java.io.File;

final class FinalImageClickListener implements ItemClickListener {
    final AlbumFragment fragment;

    FinalImageClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        gammaValue = 1.853064122371547E-105d;
        zetaValue = 3.3540363192741115E274d;
        seedText = "yL8UiTuVKEZi";
        sideCount = 74;
        levelLimit = 34;
        trailText = "S7BdLoWUosul";
        kappaValue = 2.872848349932294E-188d;
        leadText = "me8dGJxxcaaW";
        baseCount = 3;
        betaValue = -6.901746346790564E69d;
        stemText = "bRvRzVKKr2Dy";
        seedText.concat(trailText);
        int sum = baseCount + sideCount;
        double diff = zetaValue - kappaValue;
        String concat = trailText.concat(stemText);
        return "mYlHnGPr5HCQdcbEdlj1";
    }

    @Override
    public final void onClick(View view, int position) {
        // position indexes AlbumFragment.imagePaths. An out-of-range position throws
        // IndexOutOfBoundsException before any static changes.
        AlbumFragment.rootFolder = new File(AlbumFragment.imagePaths.get(position));
        // nameFilter holds the same path string as rootFolder, and that string is what the intent
        // extra carries.
        AlbumFragment.nameFilter = AlbumFragment.imagePaths.get(position);
        Intent intent = new Intent(fragment.getActivity(), FinalScreenActivity.class);
        // albumIndex keeps the raw position: tapping the third card stores 2 next to that card's
        // path.
        AlbumFragment.albumIndex = position;
        intent.putExtra("final_image_path", AlbumFragment.nameFilter);
        fragment.startActivity(intent);
        resetState();
    }

    /**
     * Long presses are accepted but only run resetState, so they open nothing and change no
     * statics.
     */
    @Override
    public final void onLongClick(View view, int position) {
        resetState();
    }

    private double gammaValue, zetaValue, kappaValue, betaValue;
    private String seedText, trailText, leadText, stemText;
    private int baseCount, sideCount, levelLimit;
}
