/*
 * Opens the fourth entry of MainActivity_9.appItems, at index 3, with an ACTION_VIEW intent, so
 * the system chooses the app that shows its URL. The static list is read on each click, so the
 * listener sees entries copied in by LoadAppListTask after it was built. The size guard matches
 * that task's minimum of four entries. A state reset runs in the constructor and after every
 * click.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFourthAppListener
    implements android.view.View.OnClickListener
{

    OpenFourthAppListener(MainActivity_9 mainActivity)
    {
        // The activity serves only as the Context for startActivity; the URLs come from the static
        // list.
        activity = mainActivity;
        resetFourthLinkState();
    }

    /**
     * Sets every label, ratio and count field to fixed constants and returns a fixed string.
     * Because nothing is read from earlier state, each call ends in the same state.
     */
    public String resetFourthLinkState() {
        linkLabelAd = "viULNasd5Jbj";
        linkLabelAc = "quhlFtKO3cy9";
        linkRatioAg = -4.296863797136616E123D;
        linkLabelAe = "jTO7DhZyWA7I";
        linkLabelAa = "Fpymkbo6UDsL";
        linkRatioY = -6.96173189944793E187D;
        linkRatioX = 1.8412259687521036E128D;
        linkRatioAe = 8.416217442477398E211D;
        linkRatioAa = 9.434906062053853E168D;
        linkCountS = 98;
        linkLabelG = "ACstA1z2jhCv";
        linkLabelY = "Yl1Z9BNTgSPY";
        linkRatioAd = -1.0592853969302046E44D;
        linkCountR = 9;
        linkCountP = 36;
        linkCountN = 54;
        linkRatioAb = 2.0828150537009132E-187D;
        linkLabelAh = "KfdQ5Ei5MBiR";
        linkCountM = 99;
        linkRatioAf = 1.469832487054184E102D;
        linkLabelZ = "FNcmIYh4g9fp";
        linkCountO = 44;
        linkLabelAb = "rOLR7V34BjYs";
        linkRatioAc = 5.556896873712694E-163D;
        linkCountQ = 66;
        linkLabelAf = "Er1rAgY9XBpq";
        linkRatioZ = 3.372531680731616E137D;
        linkCountL = 15;
        int sum1 = linkCountM + linkCountO;
        double diff1 = linkRatioX - linkRatioZ;
        int sum2 = linkCountO + linkCountS;
        double diff2 = linkRatioZ - linkRatioAe;
        String str1 = linkLabelAe.concat(linkLabelY);
        int sum3 = linkCountS + linkCountP;
        double diff3 = linkRatioAe - linkRatioAf;
        String str3 = linkLabelY.concat(linkLabelAh);
        return "UMKnXYTaU256lHxVDTDt";
    }

    @Override
    public final void onClick(View view)
    {
        // Index 3 needs at least four entries. For a list of size 3 the guard fails and the click
        // only resets state. If appItems was filled only by LoadAppListTask, it holds either zero
        // entries or at least four, since that task copies only when four or more are available.
        if(MainActivity_9.appItems != null && MainActivity_9.appItems.size() >= 4)
        {
            // get(3) is the fourth entry in list order, so reordering appItems changes which app
            // this button opens.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity_9.appItems.get(3).getAppUrl()));
            activity.startActivity(intent);
        }
        // Runs whether or not an activity was started, so a click on an empty list still has this
        // effect.
        resetFourthLinkState();
    }

    private final MainActivity_9 activity;

    private String linkLabelG;
    private double linkRatioX;
    private String linkLabelY;
    private double linkRatioY;
    private String linkLabelZ;
    private double linkRatioZ;
    private String linkLabelAa;
    private double linkRatioAa;
    private String linkLabelAb;
    private double linkRatioAb;
    private String linkLabelAc;
    private double linkRatioAc;
    private String linkLabelAd;
    private double linkRatioAd;
    private int linkCountL;
    private String linkLabelAe;
    private double linkRatioAe;
    private int linkCountM;
    private String linkLabelAf;
    private double linkRatioAf;
    private int linkCountN;
    private double linkRatioAg;
    private int linkCountO;
    private String linkLabelAh;
    private int linkCountP;
    private int linkCountQ;
    private int linkCountR;
    private int linkCountS;
}
