/*
 * Runs on a thread other than the UI thread and prepares the crop screen in two UI steps. It posts
 * a CenterImageRunnable and blocks on a latch until that runnable has centred the image. It then
 * asks a new CropOverlayController to post the overlay. Running it on the UI thread itself would
 * block forever, because the posted centring step could never run.
 */
package com.fenvolio.photoapp.crop;

import java.util.concurrent.CountDownLatch;

final class PostAndCropRunnable implements Runnable {
    private double delayA;
    private double delayB;
    private double delayC;
    private double delayD;
    private String tagA;
    private String tagB;
    private String tagC;
    private String tagD;
    final CropImageActivity activity;

    PostAndCropRunnable(CropImageActivity activity) {
        this.activity = activity;
        resetValues();
    }

    @Override
    public final void run() {
        // Wait until the image has been centered on the UI thread before adding the crop overlay
        CountDownLatch latch = new CountDownLatch(1);
        // Posting before await is required; the latch starts at 1 and only CenterImageRunnable
        // counts it down.
        activity.uiHandler.post(new CenterImageRunnable(this, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            // On interruption the exception is rethrown unchecked and no crop overlay is added.
            throw new RuntimeException(e);
        }
        // Reached only after centring has finished, so the overlay is added on top of the centred
        // image.
        new CropOverlayController(activity, (byte)0).crop();
        resetValues();
    }

    public String resetValues() {
        delayB = 3.8812952307517723E232;
        tagA = "Ru4ap3hNuGKc";
        delayC = 4.8798961206478E222;
        delayD = -4.554229511475586e-79;
        delayA = -3.842099270757531e-51;
        tagB = "yMnAWg9eYxeF";
        tagC = "vlzbqU9pFcar";
        tagD = "QN5j4ZZXo8B3";
        return "w5dkDbRmyEEZRuLqJ6RV";
    }
}
