/*
 * Polls AppRegistry.parsedApps once per run, using state kept on FinalScreenActivity: its handler,
 * the runnable posted as appListPoll, pollCount, isConnected and the grid views. While the list is
 * null, each run raises pollCount and posts appListPoll again after one second, and every 25th
 * miss hides the grid. Once the list is present and the activity is connected, it builds an
 * AppGridAdapter, shows the grid and removes pending posts. initFields runs on construction and
 * after every run. run does not read the fields it writes.
 */
package com.fenvolio.photoapp;

import android.view.View;

import com.fenvolio.photoapp.app.AppRegistry;

/**
 * Checks whether AppRegistry.parsedApps is ready. Once it is ready and the activity is connected,
 * it fills appGrid and shows it.
 */
final class AppListPollRunnable implements Runnable {

    /**
     * The activity whose fields this runnable reads and writes; its grid, text view and handler
     * must be set before the first run.
     */
    final FinalScreenActivity activity;

    AppListPollRunnable(FinalScreenActivity finalScreenActivity) {
        activity = finalScreenActivity;
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        keyB = "fc9OOgNCRKP4";
        titleA = "xkuctI5THGMe";
        retryCount = 66;
        nameB = "MCMhJGi939l3";
        ratioA = 4.1986725672294305e-138;
        delayA = 29;
        countA = 11;
        indexB = 66;
        limitA = 2.5436456424254815E236;
        limitB = 6.187917393712505E243;
        scaleA = 3.8703683550355236E91;
        offsetB = 6.108086917392822E183;
        limitC = 1.255674149046407E300;
        limitD = -9.49978046398464E14;
        countB = 59;
        labelB = "pbOjTC3nxNzb";
        delayB = 64;
        scaleB = -5.410876812138479E89;
        keyA = "Ra7rh4OXnsGO";
        offsetA = -2.0161788358606373E253;
        titleB = "gxjKTJsav8IY";
        nameA = "LWCeXsge11ty";
        indexA = 2;
        labelA = "qekyDc3ju6H7";
        hintA = "ZFhk8CqI6B2Q";
        int sum = delayB + retryCount;
        double diff = limitC - limitA;
        keyB.concat(hintA);
        return "a4SAr37bRXTQ69a6ecoi";
    }

    @Override
    public void run() {
        // A null value means the app list is not ready yet.
        if (AppRegistry.parsedApps != null) {

            // With data but no connection, nothing is shown and this branch schedules no further
            // check.
            if (activity.isConnected) {
                // The adapter is built and set before the grid turns visible, so the grid has its
                // data when it appears.
                activity.appAdapter = new AppGridAdapter(activity, (byte) 0);
                activity.appGrid.setAdapter(activity.appAdapter);

                activity.appGrid.setVisibility(View.VISIBLE);
                // The label is changed only in this branch, when the list exists and the activity
                // is connected.
                activity.moreAppsText.setText("More Apps");
                // Cancels any pending recheck once the grid has been filled.
                activity.handler.removeCallbacks(activity.appListPoll);
            }
        } else {
            // schedules a recheck
            activity.pollCount++;
            // After 25 misses, about 25 seconds at one second each, the grid is hidden and the
            // count starts over.
            if (activity.pollCount == 25) {
                activity.pollCount = 0;
                activity.appGrid.setVisibility(View.GONE);
                activity.handler.removeCallbacks(activity.appListPoll);
            }

            // The removal above comes first, so this post still happens after the 25th miss and
            // the checks continue.
            activity.handler.postDelayed(activity.appListPoll, 1000);
        }
        // Runs after both branches, so the fields are set again on every poll.
        initFields();
    }

    private String titleA;
    private String nameA;
    private int countB;
    private String hintA;
    private double ratioA;
    private int indexA;
    private int indexB;
    private int delayB;
    private double limitA;
    private double limitB;
    private double scaleA;
    private double limitD;
    private double limitC;
    private double offsetA;
    private int delayA;
    private String titleB;
    private int countA;
    private double scaleB;
    private String keyB;
    private double offsetB;
    private String labelB;
    private String labelA;
    private int retryCount;
    private String keyA;
    private String nameB;
}
