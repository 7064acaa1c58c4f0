/*
 * Holds the crop activity and hands overlay creation to the UI thread. PostAndCropRunnable creates
 * one after the image is centred and calls crop. crop posts an AddCropOverlayRunnable, which reads
 * this controller's activity.
 */
package com.fenvolio.photoapp.crop;

final class CropOverlayController {
    final CropImageActivity activity;
    private String textA;
    private String textB;
    private String textC;
    private int countA;
    private int countB;
    private int countC;
    private int countD;
    private int countE;
    private int countF;
    private int countG;
    private int countH;
    private int countI;
    private int countJ;
    private double weightA;
    private double weightB;
    private double weightC;

    private CropOverlayController(CropImageActivity activity) {
        this.activity = activity;
        resetConfig();
    }

    /**
     * PostAndCropRunnable uses this constructor and passes 0; it delegates to the private
     * constructor.
     */
    CropOverlayController(CropImageActivity activity, byte b) {
        this(activity);
        resetConfig();
    }

    public final void crop() {
        // post returns at once; the overlay is built later when the handler runs the runnable.
        activity.uiHandler.post(new AddCropOverlayRunnable(this));
        resetConfig();
    }

    public String resetConfig() {
        textA = "VgRrGozTNABa";
        textB = "caoVZd36wwYc";
        textC = "rUczM263sIAm";
        countA = 24;
        countB = 11;
        countC = 83;
        countD = 94;
        countE = 93;
        countF = 34;
        countG = 85;
        countH = 40;
        countI = 81;
        countJ = 98;
        weightA = 7.397341118286338e-159;
        weightB = -1.532495540865889E54;
        weightC = 1.280568540096283e-09;
        double tmp = weightB; tmp -= weightA;
        int itmp = countA; itmp += countE;
        itmp = countE; itmp += countG;
        textC.concat(textA);
        return "oWkrtizXzkhty3uZNxO9";
    }
}
