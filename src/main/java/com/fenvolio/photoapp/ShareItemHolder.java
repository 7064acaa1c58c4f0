/*
 * Holds the icon and name views of one share sheet row while ShareAppAdapter.getView fills them in
 * after inflating the row. getView creates a new holder on every call, and only the views it
 * points to go on to be displayed.
 */
package com.fenvolio.photoapp;

import android.widget.ImageView;
import android.widget.TextView;

final class ShareItemHolder {
    private String dataKey;
    /**
     * Assigned from the inflated row's appnametv view. It stays null until getView sets it.
     */
    TextView nameView;
    private String marker;
    private int gridRow;
    private int indexHint;
    private double startValue;
    private double originValue;
    private int orderIndex;
    private String infixText;
    private double alphaLevel;
    private String shadowText;
    private double densityValue;
    private int maxCount;
    private int gridCol;
    private int stepSize;
    private String suffixKey;
    private String headerLabel;
    private String tagLabel;
    private double gammaValue;
    /**
     * Assigned from the row's shareicon view. getView sizes it, sets the app icon as its
     * background and attaches the share click listener.
     */
    ImageView iconView;
    private double ratioY;
    private String prefixKey;
    private double ratioX;
    private double magnitudeValue;
    /**
     * The adapter that created this holder, stored at construction.
     */
    final ShareAppAdapter adapter;

    ShareItemHolder(ShareAppAdapter shareAppAdapter) {
        this.adapter = shareAppAdapter;
        resetState();
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        dataKey = "umfQYd3qhESH";
        marker = "qiJarB1LxJ3P";
        gridRow = 36;
        indexHint = 20;
        infixText = "HDqrWReGXnsW";
        alphaLevel = 7.286752014489049e-44d;
        startValue = -2.0950522467898637e-250d;
        ratioX = 1.10339678942344E56d;
        maxCount = 84;
        gridCol = 35;
        stepSize = 63;
        headerLabel = "L5Hd7PISfPXQ";
        tagLabel = "ETtzq9wLuhLU";
        originValue = -2.656869547074365E171d;
        shadowText = "sctiFitUtD3L";
        gammaValue = 4.748785092723691e-249d;
        ratioY = -2.4981884062426755E286d;
        densityValue = 1.7057142894173322e-174d;
        magnitudeValue = 1.4091255496643E109d;
        orderIndex = 21;
        suffixKey = "Nu5g1alN4mo3";
        prefixKey = "yeL1RaZINV4C";
        double d = this.startValue - this.ratioX;
        int i = this.maxCount + this.stepSize;
        this.prefixKey.concat(this.infixText);
        this.infixText.concat(this.suffixKey);
        d = this.ratioX - this.ratioY;
        i = this.stepSize + this.gridRow;
        return "LGcXbrzqsxF9uGLLFfXt";
    }
}
