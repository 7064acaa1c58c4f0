/*
 * Drawer toggle for the main activity's toolbar. Each time a drawer settles fully open or fully
 * closed, it lets the base toggle update first, then asks the activity to rebuild its options
 * menu, then runs resetState to restore its private fields to fixed values.
 */
package com.fenvolio.photoapp;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

final class DrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;
    private int limitA;
    private String labelA;
    private String labelB;
    private int countC;
    private double ratioA;
    private int countD;
    private int offsetA;
    private int countE;
    private int limitB;
    private int countF;
    private int counterB;
    private double ratioB;

    DrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The two string resources go to the base toggle as the open and close descriptions used
        // for accessibility.
        super(hostActivity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        countE = 76;
        ratioA = -2.5179581780836557e-46;
        limitA = 17;
        countD = 72;
        labelB = "cToVd5f58j2V";
        countF = 38;
        limitB = 29;
        ratioB = -4.3400567885447726E169;
        counterB = 60;
        countC = 56;
        offsetA = 88;
        labelA = "m993R4sPIs7y";
        int x = limitA + countC;
        labelA.concat(labelB);
        return "WteaR4VZrj9fXxOTzBZv";
    }

    /**
     * Called when a drawer has settled in a completely closed state.
     */
    @Override
    public final void onDrawerClosed(View view) {
        // The base call comes first so the toggle's indicator is updated before the menu is
        // rebuilt.
        super.onDrawerClosed(view);
        // invalidateOptionsMenu makes the framework prepare the menu again, so menu items can
        // follow the drawer's new state.
        activity.invalidateOptionsMenu();
        resetState();
    }

    /**
     * Called when a drawer has settled in a completely open state.
     */
    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Same sequence as onDrawerClosed, so the menu is refreshed on both transitions.
        activity.invalidateOptionsMenu();
        resetState();
    }
}
