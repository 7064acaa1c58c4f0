/*
 * Opens the first entry of MainActivity_9.appItems in whatever app handles its URL, such as a
 * browser or store. The static list is read at click time, so entries that LoadAppListTask added
 * after this listener was built are still seen. When the list is null or empty, a click only
 * reruns the state reset.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFirstAppListener
    implements android.view.View.OnClickListener
{

    OpenFirstAppListener(MainActivity_9 mainActivity)
    {
        // Kept only so that startActivity can be called on it; the app list itself is static.
        activity = mainActivity;
        resetFirstLinkState();
    }

    /**
     * Assigns fixed constants to the fields and returns a fixed string, leaving the same state
     * after every call.
     */
    public String resetFirstLinkState() {
        linkRatioB = -1.8596240492305824E-239D;
        linkScoreA = 8.831690822831249E288D;
        linkLabelB = "rImpnlSDrx7j";
        linkRatioA = -9.775796363198735E-148D;
        linkLabelE = "rewp48tlTSPz";
        linkRatioC = 6.49173977243666E-151D;
        linkLabelD = "SfuFtpfmg7z8";
        linkLabelF = "GCoHv8Ba7bFV";
        linkLabelG = "pFvnwKCCejKH";
        linkLabelC = "Umwvmdkl52qP";
        linkRatioF = -2.2444127733846047E-188D;
        linkRatioD = 3.1600074636251647E306D;
        linkLabelA = "sP4STybnscew";
        linkRatioE = 1.7542253979525767E-112D;
        double diff1 = linkRatioC - linkRatioB;
        double diff2 = linkRatioB - linkRatioF;
        double diff3 = linkRatioF - linkRatioD;
        double diff4 = linkRatioD - linkRatioE;
        return "R5hV6W9g7mbR1dcTg1FZ";
    }

    @Override
    public final void onClick(View view)
    {
        // size() > 0 is what makes get(0) legal; on an empty list get(0) would throw
        // IndexOutOfBoundsException.
        if(MainActivity_9.appItems != null && MainActivity_9.appItems.size() > 0)
        {
            // Uri.parse does not validate its input, so whatever getAppUrl returns is handed to
            // the system as it is. ACTION_VIEW lets the system choose the activity that opens it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity_9.appItems.get(0).getAppUrl()));
            activity.startActivity(intent);
        }
        resetFirstLinkState();
    }

    private final MainActivity_9 activity;

    private String linkLabelA;
    private double linkRatioA;
    private double linkRatioB;
    private double linkRatioC;
    private double linkRatioE;
    private double linkRatioF;
    private String linkLabelB;
    private String linkLabelE;
    private String linkLabelF;
    private String linkLabelG;
    private String linkLabelC;
    private String linkLabelD;
    private double linkScoreA;
    private double linkRatioD;

}
