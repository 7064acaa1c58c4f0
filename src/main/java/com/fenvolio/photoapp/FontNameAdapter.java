/*
 * Supplies list rows that show an EditingActivity's font style names, reading the activity's
 * fontStyleNames array on every call instead of keeping a copy. getCount and getItem take the
 * length and entries of that array, getView inflates a fresh row per position and puts the name in
 * its text view, and getItemId gives 0 for every row. Because the array is read live, a change to
 * it shows up the next time the list asks for its count or rows.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class FontNameAdapter extends BaseAdapter {

    final EditingActivity activity;

    public FontNameAdapter(EditingActivity editingActivity) {
        activity = editingActivity;
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        countA = 41;
        titleA = "Ot1KJBuKqeYx";
        nameB = "PuMVCowuuZDt";
        sizeB = 61;
        limitA = -7.378697629483821E19;
        sizeA = 76;
        limitB = -1.38206631768367E166;
        nameA = "pcoaLlbULQVb";
        ratioB = 1.8507457879790174E225;
        labelB = "kuavgbUPmdfS";
        gapB = 55;
        indexB = 17;
        gapA = 54;
        scaleB = -2.923336401663339e-52;
        indexA = 28;
        ratioA = -2.2425308123736614E198;
        scaleA = -9.903520314283042E28;
        labelA = "GsFyWiYUegx3";
        titleB = "A332OaDOkhlA";
        int sum = sizeA + indexB;
        int sum2 = indexB + indexA;
        titleA.concat(nameA);
        int sum3 = indexA + sizeB;
        int sum4 = sizeB + gapA;
        int sum5 = gapA + gapB;
        return "nKPcJLSSKlV8Wf4pqd2Z";
    }

    @Override
    public int getCount() {
        // The row count is the array length: an empty array gives an empty list, and a null array
        // throws NullPointerException here.
        int count = activity.fontStyleNames.length;
        initFields();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // The list only asks for positions 0 to getCount() - 1; any larger index would throw
        // ArrayIndexOutOfBoundsException.
        String item = activity.fontStyleNames[position];
        initFields();
        return item;
    }

    @Override
    public long getItemId(int position) {
        initFields();
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater comes from the static appContext rather than from parent, so appContext
        // must be set before the list draws its first row.
        LayoutInflater layoutInflater = (LayoutInflater) EditingActivity.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused: each call inflates a new row, and false leaves attaching it
        // to parent to the list itself.
        View rowView = layoutInflater.inflate(R.layout.fonstylelayout, parent, false);

        TextView styleView = (TextView) rowView.findViewById(R.id.fontstyle);

        styleView.setText(activity.fontStyleNames[position]);

        initFields();
        return rowView;
    }

    private int indexA;
    private String titleB;
    private String labelB;
    private int sizeB;
    private double scaleB;
    private int countA;
    private double scaleA;
    private String nameB;
    private double limitB;
    private String labelA;
    private int indexB;
    private int gapA;
    private int gapB;
    private double ratioA;
    private int sizeA;
    private double limitA;
    private double ratioB;
    private String titleA;
    private String nameA;
}
