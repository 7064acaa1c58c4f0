/*
 * Opens the third entry of MainActivity_9.appItems, at index 2, as a URL through an ACTION_VIEW
 * intent. The listener keeps the activity only to start the intent, and it reads the static list
 * afresh on each click. With fewer than three entries, or a null list, a click just reruns the
 * state reset, which also runs once at construction.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenThirdAppListener
    implements android.view.View.OnClickListener
{

    OpenThirdAppListener(MainActivity_9 mainActivity)
    {
        // The activity reference is final and set once; every click starts its intent from this
        // same activity.
        activity = mainActivity;
        resetThirdLinkState();
    }

    /**
     * Reassigns fixed constants to all label, ratio and count fields and returns a constant
     * string, so each call yields the same state.
     */
    public String resetThirdLinkState() {
        linkLabelV = "HJlDIwB995qI";
        linkRatioV = -1.334225373530625E307D;
        linkRatioU = 8.335018041099818E241D;
        linkCountD = 95;
        linkCountE = 9;
        linkLabelR = "jpvEMghRoMyY";
        linkLabelU = "yoAaDgXRH63z";
        linkCountC = 5;
        linkCountI = 48;
        linkCountJ = 71;
        linkLabelT = "Dpw3PrpV9dpT";
        linkRatioS = -4.744343450629805E221D;
        linkCountG = 5;
        linkLabelW = "QvtysXt2Nilw";
        linkCountH = 57;
        linkRatioW = 7.813390370093677E-103D;
        linkRatioQ = 24576D;
        linkRatioT = -6.822860710391066E-265D;
        linkCountF = 86;
        linkLabelS = "WEkh2xXmBdkL";
        linkLabelX = "BSMQJNfGMlQQ";
        linkCountK = 32;
        linkRatioR = 1.2580368690619401E-232D;
        String str1 = linkLabelU.concat(linkLabelS);
        String str2 = linkLabelS.concat(linkLabelR);
        String str3 = linkLabelR.concat(linkLabelT);
        int sum1 = linkCountG + linkCountI;
        int sum2 = linkCountI + linkCountD;
        double diff1 = linkRatioU - linkRatioS;
        int sum3 = linkCountD + linkCountF;
        String str5 = linkLabelT.concat(linkLabelW);
        return "HXYAZMpsvDn2uMTdTsCa";
    }

    @Override
    public final void onClick(View view)
    {
        // Index 2 needs at least three entries. With two the guard is false and no intent starts.
        // The null check must stay first, because the && short-circuit is what keeps size() from
        // running on null.
        if(MainActivity_9.appItems != null && MainActivity_9.appItems.size() >= 3)
        {
            // Uri.parse accepts the string as it is; whatever getAppUrl returns for entry 2 is
            // what the system is asked to view.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity_9.appItems.get(2).getAppUrl()));
            activity.startActivity(intent);
        }
        // Runs after any startActivity call, so it happens both when the guard passes and when it
        // fails.
        resetThirdLinkState();
    }

    private final MainActivity_9 activity;

    private double linkRatioQ;
    private double linkRatioR;
    private int linkCountC;
    private double linkRatioS;
    private int linkCountD;
    private int linkCountE;
    private String linkLabelR;
    private int linkCountF;
    private int linkCountG;
    private double linkRatioT;
    private String linkLabelS;
    private String linkLabelT;
    private int linkCountH;
    private String linkLabelU;
    private double linkRatioU;
    private String linkLabelV;
    private double linkRatioV;
    private String linkLabelW;
    private String linkLabelX;
    private double linkRatioW;
    private int linkCountI;
    private int linkCountJ;
    private int linkCountK;

}
