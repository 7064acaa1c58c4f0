/*
 * Holds the three views of one app grid cell: the root RelativeLayout, the icon ImageView and the
 * name TextView, looked up by id in the item view passed to the constructor. AppGridAdapter
 * resizes rootLayout and iconView and fills iconView and nameView while binding. The item layout
 * therefore needs views with the ids root, iv_cache_icon and tv_cache_name, of those widget types.
 * The holder also keeps a reference to the hosting FinalScreenActivity.
 */
package com.fenvolio.photoapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class AppGridViewHolder extends RecyclerView.ViewHolder {
    ImageView iconView;
    RelativeLayout rootLayout;
    TextView nameView;
    final FinalScreenActivity activity;
    private int depthCount;
    private double slopeValue;
    private String prefixTag;
    private String suffixTag;
    private String endKey;
    private int widthHint;
    private double shiftValue;
    private int sizeHint;
    private int columnHint;
    private String midKey;
    private String headKey;
    private int visibleFlag;
    private double driftValue;
    private String groupKey;
    private double biasOffset;
    private int heightHint;
    private int rowHint;
    private double fractionValue;
    private int tailCount;
    private double floorValue;

    public AppGridViewHolder(FinalScreenActivity finalScreenActivity, View view) {
        super(view);
        this.activity = finalScreenActivity;
        // Each lookup is cast to a concrete widget type, so a view of another type with that id
        // throws ClassCastException here. An absent id leaves the field null, and the adapter's
        // later layout-param access on it fails.
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        this.iconView = (ImageView) view.findViewById(R.id.iv_cache_icon);
        this.nameView = (TextView) view.findViewById(R.id.tv_cache_name);
        resetState();
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        slopeValue = -2.1577525979784138E148d;
        prefixTag = "NgrSiWbizsi3";
        driftValue = -9.446642359536861E262d;
        suffixTag = "D67AAgW4jd6i";
        visibleFlag = 1;
        biasOffset = -3.50033916083826e-83d;
        midKey = "HWSgalJ2ELPJ";
        heightHint = 65;
        tailCount = 77;
        rowHint = 48;
        depthCount = 56;
        shiftValue = 1.1371428596115548e-174d;
        columnHint = 36;
        headKey = "WozUFHEvuBel";
        floorValue = 1.270856178862849e-182d;
        groupKey = "x1QwKBzXRwst";
        fractionValue = -1.887818373532285E248d;
        endKey = "IXBGwfGYfpID";
        sizeHint = 31;
        widthHint = 60;
        this.headKey.concat(this.groupKey);
        this.groupKey.concat(this.midKey);
        int i = this.sizeHint + this.rowHint;
        this.midKey.concat(this.suffixTag);
        int i2 = this.rowHint + this.tailCount;
        double d = this.floorValue - this.shiftValue;
        i2 = this.tailCount + this.depthCount;
        d = this.shiftValue - this.fractionValue;
        this.suffixTag.concat(this.endKey);
        d = this.fractionValue - this.biasOffset;
        return "m2eYGmAG55Uu6FSL6vMX";
    }
}
