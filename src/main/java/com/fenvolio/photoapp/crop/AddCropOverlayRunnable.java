/*
 * Builds the default crop overlay and must run on the thread behind the activity's uiHandler,
 * where CropOverlayController.crop posts it. It sizes a rectangle from the rotated image and
 * shrinks one side to the activity's aspect ratio when one is set. It centres the rectangle, wraps
 * it in a CropHighlight and adds that to the crop view. It then redraws the view and, when the
 * view holds exactly one highlight, makes it the focused cropRectProvider. All state is read and
 * written through controller.activity.
 */
package com.fenvolio.photoapp.crop;

import android.graphics.Rect;
import android.graphics.RectF;

final class AddCropOverlayRunnable implements Runnable {
    final CropOverlayController controller;
    private String labelI;
    private String labelJ;
    private String labelK;
    private String labelL;
    private String labelM;
    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;
    private int sizeE;
    private int sizeF;
    private int sizeH;
    private int sizeI;
    private double offsetA;
    private double offsetB;
    private double offsetC;
    private double offsetE;
    private double offsetF;

    AddCropOverlayRunnable(CropOverlayController controller) {
        this.controller = controller;
        resetMetrics();
    }

    public String resetMetrics() {
        labelI = "L549Z9SKTa9Y";
        labelJ = "qs7ndlEm7X6H";
        labelK = "j6zhxGpBl9I2";
        labelL = "FymIswzfM9P9";
        labelM = "uToSooelIF8u";
        sizeA = 23;
        sizeB = 10;
        sizeC = 87;
        sizeD = 12;
        sizeE = 15;
        sizeF = 34;
        sizeH = 48;
        sizeI = 39;
        offsetA = -7.386382894228589e-127;
        offsetB = -8.236092143148846e-83;
        offsetC = -1.2121987490366431e-147;
        offsetE = 6.471935888975587e-59;
        offsetF = 1.0465554698652446e-204;
        double tmp = offsetB - offsetC;
        int itmp = sizeI + sizeA;
        itmp = sizeA + sizeE;
        tmp = offsetC - offsetE;
        itmp = sizeE + sizeD;
        itmp = sizeD + sizeH;
        return "CaaDcjPyum3kQCATPEnB";
    }

    @Override
    public final void run() {
        // With no rotated image no highlight is added, but the view is still invalidated and the
        // focus step below still runs.
        if (controller.activity.rotatedImage != null) {
            CropHighlight highlight = new CropHighlight(controller.activity.cropView);

            int width = controller.activity.rotatedImage.getWidth();
            int height = controller.activity.rotatedImage.getHeight();
            Rect imageRect = new Rect(0, 0, width, height);

            // Make the default size about 4/5 of the shorter image side
            int cropWidth = Math.min(width, height) * 4 / 5;
            // The crop starts square. For a 1000x600 image, min(1000, 600) * 4 / 5 = 480, so both
            // sides are 480 before any aspect change.
            @SuppressWarnings("SuspiciousNameCombination")
            int cropHeight = cropWidth;

            // The aspect ratio applies only when both values are nonzero. The longer side keeps
            // 480 and the other is scaled down with integer division. For 16:9, cropHeight = 480 *
            // 9 / 16 = 270; for 3:4, cropWidth = 480 * 3 / 4 = 360. Equal values take the else
            // branch and leave 480 unchanged.
            if (controller.activity.aspectX != 0 && controller.activity.aspectY != 0) {
                if (controller.activity.aspectX > controller.activity.aspectY) {
                    cropHeight = cropWidth * controller.activity.aspectY / controller.activity.aspectX;
                } else {
                    cropWidth = cropHeight * controller.activity.aspectX / controller.activity.aspectY;
                }
            }

            // Centres the rectangle in image coordinates. For 1000x600 with a 480x270 crop, x =
            // 260 and y = 165.
            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;

            RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
            // The last argument matches the condition above, so the highlight keeps its aspect
            // ratio only when one was applied to the default size.
            highlight.setup(controller.activity.cropView.getUnrotatedMatrix(), imageRect, cropRect,
                    controller.activity.aspectX != 0 && controller.activity.aspectY != 0);
            controller.activity.cropView.add(highlight);
        }

        controller.activity.cropView.invalidate();
        // Focus is set only when exactly one highlight exists. With none or several, cropRectProvider
        // is left unchanged.
        if (controller.activity.cropView.highlights.size() == 1) {
            // The single highlight becomes the activity's crop source and gets focus.
            controller.activity.cropRectProvider = controller.activity.cropView.highlights.get(0);
            controller.activity.cropRectProvider.setFocus(true);
        }
        resetMetrics();
    }
}
