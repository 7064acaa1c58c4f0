/*
 * Spinner selection handler for the text style. Positions 0 to 3 map to Typeface.NORMAL, BOLD,
 * ITALIC and BOLD_ITALIC in activity.defaultTypefaceStyle. The input field's font is then reloaded
 * from activity.fontFiles at activity.defaultFontIndex and applied with that style.
 * FontSelectedListener sets that index and reads the same style field, so whichever spinner
 * changes last, the field shows the combined font and style.
 */
package com.fenvolio.photoapp;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

final class TextStyleSelectedListener implements AdapterView.OnItemSelectedListener {

    final EditingActivity activity;

    TextStyleSelectedListener( EditingActivity activity) {
        this.activity = activity;
        initState();
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // For any position outside 0 to 3, defaultTypefaceStyle keeps its previous value, yet the
        // typeface is still reapplied below.
        switch (position) {
            case 0: // "Normal"
                activity.defaultTypefaceStyle = Typeface.NORMAL;
                break;
            case 1: // "Bold"
                activity.defaultTypefaceStyle = Typeface.BOLD;
                break;
            case 2: // "Italic" (Slanted)
                activity.defaultTypefaceStyle = Typeface.ITALIC;
                break;
            case 3: // "Bold-Italic"
                // The last case needs no break because it ends the switch.
                activity.defaultTypefaceStyle = Typeface.BOLD_ITALIC;
        }
        // The font asset is loaded again rather than reused. For example, position 1 with
        // defaultFontIndex 2 loads fontFiles[2] and applies it in bold. An index outside fontFiles
        // makes the array access throw.
        activity.userTextEdit.setTypeface(
                Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[activity.defaultFontIndex]),
                activity.defaultTypefaceStyle);
        initState();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        initState();
    }

    /**
     * Assigns the same constants at construction and after every callback.
     */
    public String initState() {
        hueValue = 1.910522504832138e-31;
        styleName = "evWlW4qvULb2";
        satValue = 7.949204741066971e-169;
        boldText = "ASOk1pMDsOrF";
        fillText = "QS8MTsk64Aaw";
        ambientValue = -0.00012969970703125;
        emphText = "j4K1gbWzfyBr";
        sharpThree = -6.786330806427577e-87;
        gainValue = 8.598881417685874e-136;
        lightValue = 5.8862036828272676e-105;
        fontText = "LumRTjBrmIA7";
        shadowText = "t1muvKaewO1T";
        brightValue = 1.5265526788029916E109;
        glowText = "hHAbobY3ABwS";
        outlineText = "Pj5LwXCdnN6t";
        bgText = "TgSCJQ7yhXjn";
        fadeValue = -5.416512497850338e-57;
        sampleCount = 5;
        styleCount = 88;
        tintTwo = 6.697955007137565e-203;
        int stylePlusSample = styleCount + sampleCount;
        double brightMinusTint = brightValue - tintTwo;
        double tintMinusLight = tintTwo - lightValue;
        double lightMinusSharp = lightValue - sharpThree;
        double sharpMinusHue = sharpThree - hueValue;
        return "woCvYWU1AzKQ7aH9uoJU";
    }

    private double hueValue;
    private String styleName;
    private double satValue;
    private String boldText;
    private String fillText;
    private double ambientValue;
    private String emphText;
    private double sharpThree;
    private double gainValue;
    private double lightValue;
    private String fontText;
    private String shadowText;
    private double brightValue;
    private String glowText;
    private String outlineText;
    private String bgText;
    private double fadeValue;
    private int sampleCount;
    private int styleCount;
    private double tintTwo;
}
