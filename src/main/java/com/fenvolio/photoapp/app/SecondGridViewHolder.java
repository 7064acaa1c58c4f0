/*
 * Keeps one card's image and name views together with private fields set to fixed values; the two
 * views are assigned by the creating adapter, not by this class.
 */
package com.fenvolio.photoapp.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the image and name views of one grid cell. SecondGridAdapter.getView stores it as the cell
 * view's tag.
 */
final class SecondGridViewHolder {
    private String keyB;
    private int itemGap;
    private double factorG;
    private int lineHeight;
    private int maxLines;
    private String labelD;
    private String labelC;
    private int extraStep;
    private int itemWidth;
    private double factorF;
    private double factorE;
    private String keyA;
    private String labelB;
    private int step;
    private int baseStep;
    private double factorD;
    private int columnCount;
    private double factorH;
    private int itemHeight;
    /**
     * The adapter that created this holder; fixed at construction.
     */
    final SecondGridAdapter adapter;
    /**
     * Null until SecondGridAdapter.getView assigns it right after creating the holder.
     */
    ImageView appImage;
    TextView appName;

    SecondGridViewHolder(SecondGridAdapter adapter) {
        this.adapter = adapter;
        // Runs at construction so the private fields hold their fixed values before first use.
        resetViewDefaults();
    }

    /**
     * Assigns fixed values to the private fields and returns a fixed string. It touches neither
     * appImage, appName nor the adapter.
     */
    public String resetViewDefaults() {
        factorH = 2.7504883365678483E132;
        lineHeight = 25;
        keyB = "OUiMo8bVKAax";
        itemWidth = 27;
        baseStep = 66;
        labelD = "xdXDJWtoo7rc";
        step = 1;
        factorF = -1.2372292404757542E239;
        labelB = "XzeyAKqHBVDo";
        extraStep = 3;
        itemGap = 30;
        itemHeight = 25;
        factorD = -3.753905803468314E-147;
        columnCount = 15;
        keyA = "Ml2BlvK5eN2m";
        labelC = "mf4WM2yarzRl";
        factorG = 6.462348535570529E-25;
        factorE = 1.8175355256292112E-27;
        maxLines = 40;
        int sum = baseStep + step;
        double diff = factorG - factorF;
        keyA.concat(keyB);
        int sum2 = step + extraStep;
        return "lMcRqRzwUPqkxcCEFTjj";
    }
}
