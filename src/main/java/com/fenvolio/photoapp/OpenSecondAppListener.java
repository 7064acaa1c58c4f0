/*
 * Opens the second entry of MainActivity_9.appItems, at index 1, by handing its URL to the system
 * in an ACTION_VIEW intent. The list is static and is read at click time, so the listener needs no
 * refresh after LoadAppListTask fills it. If the list is null or has fewer than two entries, a
 * click does nothing except rerun the state reset.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSecondAppListener
    implements android.view.View.OnClickListener
{

    OpenSecondAppListener(MainActivity_9 mainActivity)
    {
        // Stored so that onClick can call startActivity; no other member of the activity is used
        // here.
        activity = mainActivity;
        resetSecondLinkState();
    }

    /**
     * Assigns the same constants to every field on each call and returns a fixed string. The
     * result never depends on earlier calls or on the click outcome.
     */
    public String resetSecondLinkState() {
        linkLabelH = "qdyAMey9rKja";
        linkRatioH = -1.6477392055390037E58D;
        linkLabelN = "G4ptDxiPip3h";
        linkRatioG = -5.565152536931923E-229D;
        linkCountA = 28;
        linkLabelL = "sGiHTWz7i7Ul";
        linkRatioI = 8.900295434028806E-308D;
        linkRatioP = 7.092361115351006E116D;
        linkLabelM = "XI9HZeFn4KfM";
        linkLabelO = "XkWimfiwZwLN";
        linkLabelI = "rzhPuP58c5tj";
        linkLabelP = "GyqEKaWH8IBs";
        linkLabelK = "gWwMYbb2D9Rq";
        linkRatioK = -3.490748024201865E-34D;
        linkRatioO = -2.6584559915698317E37D;
        linkRatioM = -9.476190496762957E-176D;
        linkRatioJ = -1.0660960673576872E-189D;
        linkRatioN = 9.527194591964252E-263D;
        linkRatioL = -6.307121193972697E105D;
        linkCountB = 80;
        int countSum = linkCountB + linkCountA;
        linkLabelJ = "LFt865fR6moy";
        linkLabelQ = "rQrpiR7Qete8";
        double ratioDiff1 = linkRatioG - linkRatioJ;
        double ratioDiff2 = linkRatioJ - linkRatioH;
        String combined1 = linkLabelH.concat(linkLabelN);
        double ratioDiff3 = linkRatioH - linkRatioP;
        String combined2 = linkLabelN.concat(linkLabelM);
        String combined3 = linkLabelM.concat(linkLabelJ);
        return "iHlU2oG2Ywl2M9X5DAIo";
    }

    @Override
    public final void onClick(View view)
    {
        // size() >= 2 is the smallest size for which get(1) is legal. A one-entry list fails the
        // check, where get(1) would otherwise throw IndexOutOfBoundsException. The null test comes
        // first, so size() is never called on null.
        if(MainActivity_9.appItems != null && MainActivity_9.appItems.size() >= 2)
        {
            // The entry's URL is parsed without validation; the system chooses the activity that
            // can view it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity_9.appItems.get(1).getAppUrl()));
            activity.startActivity(intent);
        }
        // Placed after the guarded block, so it runs on every click, whether or not the list was
        // long enough.
        resetSecondLinkState();
    }

    private final MainActivity_9 activity;

    private double linkRatioG;
    private int linkCountA;
    private int linkCountB;
    private double linkRatioI;
    private double linkRatioJ;
    private double linkRatioK;
    private double linkRatioL;
    private double linkRatioM;
    private double linkRatioN;
    private double linkRatioO;
    private double linkRatioH;
    private String linkLabelH;
    private String linkLabelL;
    private String linkLabelM;
    private String linkLabelK;
    private String linkLabelJ;
    private String linkLabelI;
    private double linkRatioP;
    private String linkLabelN;
    private String linkLabelO;
    private String linkLabelP;
    private String linkLabelQ;

}
