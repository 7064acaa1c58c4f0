/*
 * Checks two crop helpers in isolation under Robolectric: how CropSharedState.getExifRotation
 * turns an EXIF orientation tag into degrees, and how CropHighlight hit-tests and moves or resizes
 * its crop rectangle while a view matrix scales image coordinates by two. The highlight steps
 * build on one another, so each expected rectangle follows from the one before it.
 */
package com.fenvolio.photoapp.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropRulesTest {

    @Test
    public void exifRotationIsRead() throws Exception {
        File file = CropImageActivityTest.jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "exif.jpg"), 40, 30);
        // Both a plain JPEG without the tag and a null file give 0.
        assertEquals(0, CropSharedState.getExifRotation(file));
        assertEquals(0, CropSharedState.getExifRotation(null));
        // EXIF orientation values 6, 3 and 8 are the turns of 90, 180 and 270 degrees; the same
        // file is rewritten for each case.
        String[][] cases = {{"6", "90"}, {"3", "180"}, {"8", "270"}};
        for (String[] c : cases) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, c[0]);
            exif.saveAttributes();
            assertEquals(Integer.parseInt(c[1]), CropSharedState.getExifRotation(file));
        }
    }

    @Test
    public void highlightMovesAndResizesInsideTheImage() {
        Matrix twice = new Matrix();
        twice.setScale(2, 2);
        CropHighlight highlight = new CropHighlight(new View(RuntimeEnvironment.getApplication()));
        // Image bounds are 100x80 and the crop rectangle spans 10..50 by 10..40 in image units,
        // which the 2x matrix shows at 20..100 by 20..80 on screen.
        highlight.setup(twice, new Rect(0, 0, 100, 80), new RectF(10, 10, 50, 40), false);
        // Screen point (60,50) is image point (30,25), inside the rectangle and away from its
        // edges, so it hits MOVE.
        assertEquals(CropHighlight.MOVE, highlight.getHit(60, 50));
        // Screen deltas are halved, so 200,-10 becomes 100,-5; the move stops at the image's right
        // edge, 100, leaving the 40-wide rectangle at 60..100.
        highlight.handleMotion(CropHighlight.MOVE, 200, -10);
        assertEquals(new RectF(60, 5, 100, 35), highlight.cropRect);
        // -400 becomes -200 on both axes, and the move stops at the image's top-left corner.
        highlight.handleMotion(CropHighlight.MOVE, -400, -400);
        assertEquals(new RectF(0, 0, 40, 30), highlight.cropRect);

        // (80,60) on screen is image point (40,30), the rectangle's bottom-right corner.
        assertEquals(CropHighlight.GROW_RIGHT | CropHighlight.GROW_BOTTOM, highlight.getHit(80, 60));
        // The growth of 500,10 in image units stops the right edge at 100 and moves the bottom
        // from 30 to 40.
        highlight.handleMotion(CropHighlight.GROW_RIGHT | CropHighlight.GROW_BOTTOM, 1000, 20);
        assertEquals(new RectF(0, 0, 100, 40), highlight.cropRect);
        // Shrinking far past zero stops at a width of 12.5 rather than reaching nothing or going
        // negative.
        highlight.handleMotion(CropHighlight.GROW_RIGHT, -1000, 0);
        assertEquals(12.5f, highlight.cropRect.width(), 0.01f);
        // Scaling by 2 gives 25 wide (12.5 x 2) and 80 high (40 x 2).
        assertEquals(new Rect(0, 0, 25, 80), highlight.getScaledCropRect(2));
    }
}
