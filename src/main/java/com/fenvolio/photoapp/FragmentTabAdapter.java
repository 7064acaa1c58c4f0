/*
 * Pager adapter backed by two lists filled through addFragment: fragments in insertion order and a
 * title at the same index. getItem and getCount read the fragment list, so the order of
 * addFragment calls sets the page order. Each method also calls resetState, which resets the
 * private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

final class FragmentTabAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private double ratioA;
    private String labelA;
    private int countA;
    final AppCompatActivity activity;
    private int countB;
    /**
     * Index i here and index i in titles belong to the same page, since addFragment appends to
     * both together.
     */
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();

    public FragmentTabAdapter(AppCompatActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        resetState();
    }

    public String resetState() {
        labelA = "JjpTY6MlguCN";
        countA = 64;
        countB = 39;
        ratioA = -3.5072946300157024e-292;
        return "J9Stn758uXcgKykaa6ps";
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        resetState();
    }

    @Override
    public final Fragment getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0 to size-1, and the
        // pager requests positions below getCount.
        Fragment fragment = fragments.get(position);
        resetState();
        return fragment;
    }

    @Override
    public final int getCount() {
        int count = fragments.size();
        resetState();
        return count;
    }
}
