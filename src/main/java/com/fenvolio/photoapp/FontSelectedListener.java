/*
 * Spinner selection handler that applies the chosen font to the activity's text input. The
 * position indexes activity.fontFiles, the matching asset is loaded as a Typeface and set with the
 * current activity.defaultTypefaceStyle, and the index is stored in activity.defaultFontIndex.
 * TextStyleSelectedListener reads that index back when the style changes, so the two spinners
 * together decide the font.
 */
package com.fenvolio.photoapp;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

final class FontSelectedListener implements AdapterView.OnItemSelectedListener {

    final EditingActivity activity;

    FontSelectedListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // position must lie within fontFiles or the array access throws; a new Typeface is loaded
        // from assets on every selection.
        activity.userTextEdit.setTypeface(
                Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]),
                activity.defaultTypefaceStyle);
        // Stored only after setTypeface succeeds, so a failed asset load leaves the previous index
        // in place.
        activity.defaultFontIndex = position;
        initState();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        initState();
    }

    public String initState() {
        sizeValue = 2.734063405978765E100;
        lineValue = -1.550650161452515e-265;
        familyText = "RLY6xFr9oaVP";
        styleText = "MQ5ep5s1JHhD";
        assetText = "OuJaHmMf7MJF";
        kerningValue = -3.444664368765422e-293;
        fontIndex = 25;
        countTwo = 5;
        int fontPlusCount = fontIndex + countTwo;
        double sizeMinusLine = sizeValue - lineValue;
        return "orx5uEGUGSnLan4qRsXE";
    }

    private double sizeValue;
    private double lineValue;
    private String familyText;
    private String styleText;
    private String assetText;
    private double kerningValue;
    private int fontIndex;
    private int countTwo;
}
