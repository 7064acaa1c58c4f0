/*
 * Holds the title and image views of one cell for a FirstGridAdapter, together with private fields
 * that initState fills with fixed values as soon as the holder is built.
 */
package com.fenvolio.photoapp.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder tied to the FirstGridAdapter passed in. titleView and imageView are not set here and are
 * left for the code using this holder to assign.
 */
final class FirstGridViewHolder {
    private String suffix;
    private String prefix;
    private int sizeHint;
    private String tokenA;
    private double scaleA;
    private String tagB;
    private double deltaA;
    private String nameA;
    private String nameB;
    private double weight;
    private double offsetB;
    private double ratio;
    private double offsetC;
    /**
     * The adapter this holder was created for; final, so it never changes after construction.
     */
    final FirstGridAdapter host;
    TextView titleView;
    ImageView imageView;

    FirstGridViewHolder(FirstGridAdapter host) {
        this.host = host;
        // Runs at construction, so every private field holds its fixed value before the holder is
        // first used.
        initState();
    }

    /**
     * Resets every private field to fixed values and returns a fixed string. It reads no outside
     * state, so repeated calls always leave the same values.
     */
    public String initState() {
        suffix = "PRumk3KaCNEh";
        prefix = "zMf4fDUU4ecy";
        sizeHint = 48;
        tokenA = "ZTKfMwaJlvSA";
        scaleA = -3.499601159652819E101;
        tagB = "yH5putLIRZWx";
        deltaA = -1.2460413607640328E-306;
        nameA = "HYMq5bWPC8ZI";
        nameB = "KOKSHSPALJf5";
        weight = -2.1600499167107046E-12;
        offsetB = 5.083424715451396E-182;
        ratio = -5.08277688823973E-121;
        offsetC = -2.9968786083033525E147;
        nameA.concat(nameB);
        double diffA = weight - deltaA;
        double diffB = deltaA - offsetC;
        nameB.concat(suffix);
        double diffC = offsetC - offsetB;
        suffix.concat(prefix);
        return "UWSrKbEmNcjYcKNzV2oP";
    }
}
