/*
 * Posted to the UI handler by PostAndCropRunnable together with a one-count latch. It centres the
 * crop view on both axes only when the view is unzoomed, then releases the latch so the background
 * thread waiting in PostAndCropRunnable can go on to add the crop overlay.
 */
package com.fenvolio.photoapp.crop;

import java.util.concurrent.CountDownLatch;

final class CenterImageRunnable implements Runnable {
    /**
     * Used only to reach the activity and its crop view.
     */
    final PostAndCropRunnable runner;
    /**
     * Shared with the thread that posted this runnable; that thread blocks on it until countDown.
     */
    private final CountDownLatch latch;
    private String nameA;
    private String nameB;
    private String nameC;
    private String nameD;
    private String nameE;
    private String nameF;
    private int indexA;
    private int indexB;
    private int indexC;
    private int indexD;
    private double ratioA;
    private double ratioB;
    private double ratioC;
    private double ratioD;
    private String nameG;
    private String nameH;
    private String nameI;
    private int indexE;
    private int indexF;
    private int indexG;
    private double ratioE;
    private double ratioF;
    private double ratioG;
    private double ratioH;
    private double ratioI;

    CenterImageRunnable(PostAndCropRunnable runner, CountDownLatch latch) {
        this.runner = runner;
        this.latch = latch;
        resetState();
    }

    public String resetState() {
        nameA = "MqRijNxg5P1m";
        nameB = "c3wwvZzFfUMA";
        nameC = "XPT7aGOmzInL";
        nameD = "dvqhhnXrWFjk";
        nameE = "FdW9rPfOjU6t";
        nameF = "LKU7HJ6Rsizc";
        nameG = "rzRb2BlcrzOC";
        nameH = "UdE3jFFl7SrV";
        nameI = "IPxZuqD1ummP";
        indexA = 99;
        indexB = 77;
        indexC = 71;
        indexD = 82;
        indexE = 89;
        indexF = 21;
        indexG = 25;
        ratioA = 1.4045029064076595e-96;
        ratioB = -7.331847272399051e-150;
        ratioC = -3.488120700934677e-103;
        ratioD = -1.512731216738015e-123;
        ratioE = 4.857696412949669e-100;
        ratioF = 1.3704885921504506e-114;
        ratioG = -1.4368783081455644e-47;
        ratioH = 8.777798510069902E306;
        ratioI = 9.958837365314383E182;
        int tmp = indexG + indexE;
        double ftmp = ratioE - ratioB;
        tmp = indexE + indexD;
        nameF.concat(nameC);
        ftmp = ratioB - ratioC;
        ftmp = ratioC - ratioF;
        ftmp = ratioF - ratioA;
        return "AhfxVrbr8GufWsRwRlVl";
    }

    @Override
    public final void run() {
        // The comparison is exact, so centring happens only at a scale of exactly 1.0; a zoomed
        // view keeps its position.
        if (runner.activity.cropView.getScale() == 1.0F) {
            runner.activity.cropView.center(true, true);
        }
        // Counting down after centring means the waiting thread resumes only once the view has
        // been moved.
        latch.countDown();
        resetState();
    }
}
