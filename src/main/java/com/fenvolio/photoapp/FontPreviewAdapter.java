/*
 * Supplies list rows that preview each font file of an EditingActivity by loading the file from
 * the app's assets and setting it as the typeface of the row's text view. It reads
 * activity.fontFiles on every call, so the count and items follow that array. getItemId returns 0
 * for all rows, and each getView inflates the same row layout the font name list uses. Row text is
 * not set here, so each row shows whatever its text view already holds in the loaded typeface.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class FontPreviewAdapter extends BaseAdapter {

    final EditingActivity activity;

    public FontPreviewAdapter(EditingActivity editingActivity) {
        activity = editingActivity;
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        ratioB = -8.8473415399444E39;
        sizeA = 20;
        titleA = "fRsnOUU3Z134";
        scaleB = -7.854549544476362e-89;
        weightB = 9.313225746154785e-09;
        ratioA = -1.5648221596374945e-159;
        weightA = 2.648960442227034E165;
        limitA = -2.8088955232223686E307;
        labelA = "GJD9BGMkDc9B";
        indexA = 88;
        scaleA = -1.69095065959716E110;
        nameA = "MgcZv6iVwesR";
        indexB = 15;
        titleB = "vjSDr4u2ATbj";
        sizeB = 55;
        nameB = "dZoNxDvTCSnQ";
        keyA = "UJBxCVbYhB1n";
        gapA = 99;
        labelB = "kuiHtUpX9mrm";
        labelB.concat(titleB);
        double diff = weightB - weightA;
        double diff2 = weightA - scaleA;
        double diff3 = scaleA - scaleB;
        int sum = gapA + sizeA;
        return "DgICHwDfgBmnF21TvzBf";
    }

    @Override
    public int getCount() {
        // An empty fontFiles array gives an empty list; a null one throws NullPointerException.
        int count = activity.fontFiles.length;
        initFields();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // The item is the asset path string itself, not a loaded Typeface.
        String item = activity.fontFiles[position];
        initFields();
        return item;
    }

    @Override
    public long getItemId(int position) {
        initFields();
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // As in the name adapter, the static appContext must be set before any row is drawn.
        LayoutInflater inflater = (LayoutInflater) EditingActivity.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.fonstylelayout, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.fontstyle);

        // The entry is a path inside the app's assets, and a new Typeface is created from it on
        // each getView call, so scrolling back to a row loads the font file again.
        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]);
        textView.setTypeface(typeFace);

        initFields();
        return rowView;
    }

    private double weightA;
    private double weightB;
    private double ratioA;
    private double scaleA;
    private int gapA;
    private int indexA;
    private String labelA;
    private int sizeA;
    private double ratioB;
    private int indexB;
    private String titleA;
    private String labelB;
    private double scaleB;
    private String nameA;
    private int sizeB;
    private String nameB;
    private double limitA;
    private String keyA;
    private String titleB;
}
