/*
 * Holds the views of one thumbnail row created by FilterThumbnailAdapter. The constructor looks up
 * the ImageView with id frame_img_adapter once. The adapter's bind step then resizes that view and
 * sets its image for each position, so the lookup is not repeated when a recycled row is rebound.
 * The holder also keeps a reference to the adapter that created it.
 */
package com.fenvolio.photoapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public final class FilterThumbnailHolder extends RecyclerView.ViewHolder {
    final FilterThumbnailAdapter adapter;
    /**
     * Set once in the constructor. If the inflated view has no frame_img_adapter child, this is
     * null and the adapter's bind fails on getLayoutParams; if the found view is not an ImageView,
     * the cast throws during construction.
     */
    ImageView frameImage;
    private int scratchCountA;
    private double scratchRatioA;
    private int scratchCountB;
    private double scratchRatioB;
    private double scratchRatioC;
    private String scratchLabelA;
    private double scratchRatioD;
    private int scratchCountC;
    private String scratchLabelB;
    private String scratchLabelC;
    private double scratchRatioE;
    private double scratchRatioF;
    private int scratchCountD;
    private int scratchCountE;
    private String scratchLabelD;
    private String scratchLabelE;
    private String scratchLabelF;
    private String scratchLabelG;
    private double scratchRatioG;
    private double scratchRatioH;
    private int spareCount;
    private String scratchLabelH;
    private String scratchLabelI;
    private int scratchCountG;
    private int scratchCountH;
    private double scratchRatioI;
    private String scratchLabelJ;
    private int scratchCountI;
    private int scratchCountJ;
    private double scratchRatioJ;


    public FilterThumbnailHolder(FilterThumbnailAdapter filterThumbnailAdapter, View view)
    {
        // super(view) must come first. RecyclerView.ViewHolder stores the view as itemView and
        // rejects a null view.
        super(view);
        adapter = filterThumbnailAdapter;
        frameImage = (ImageView) view.findViewById(R.id.frame_img_adapter);
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        scratchRatioJ = 1.7298006949601676e-234;
        scratchCountG = 16;
        scratchRatioG = 1.2861504928783077E127;
        scratchRatioB = -1.770529492101781e-218;
        scratchCountE = 56;
        scratchRatioD = 3.786963886201181e-129;
        scratchRatioH = 2.1115676086466202e-113;
        scratchCountB = 66;
        scratchCountD = 57;
        scratchLabelC = "BI3Bdbc8eyaR";
        scratchLabelF = "JTZOasMYtKLt";
        scratchLabelH = "cZuGHs5kgSpo";
        scratchLabelA = "rxsMkHQGtgWW";
        spareCount = 10;
        scratchLabelI = "Z7UD6kR3ihTj";
        scratchRatioF = -1.5497239976661017e-40;
        scratchLabelG = "ahZCEtcfeEgx";
        scratchLabelE = "Kucq63SXnZSC";
        scratchCountJ = 17;
        scratchCountH = 95;
        scratchLabelB = "pKSPESTgv5bO";
        scratchLabelD = "iBdTURGdoXNH";
        scratchCountC = 21;
        scratchCountA = 97;
        scratchLabelJ = "VK9wClRZlZkN";
        scratchRatioE = 2.0847106595266505e-283;
        scratchRatioC = 1.7726622920963562E279;
        scratchCountI = 75;
        scratchRatioI = -0.003662109375;
        scratchRatioA = -2.6219699632392848E247;
        int sum1 = scratchCountJ + spareCount;
        double gap1 = scratchRatioF - scratchRatioJ;
        int sum2 = spareCount + scratchCountG;
        double gap2 = scratchRatioJ - scratchRatioH;
        double gap3 = scratchRatioH - scratchRatioC;
        double gap4 = scratchRatioC - scratchRatioB;
        return "eaCyvgQNjhoxgGLbE7m5";
    }
}
