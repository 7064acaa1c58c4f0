/*
 * Drives the crop screen end to end under Robolectric: each case writes a JPEG to the app cache,
 * points CropSharedState.imageUri at it, builds CropImageActivity and pumps the main looper until
 * the background job has put cropRectProvider into cropView.highlights. It then clicks rotate
 * views, optionally pauses and resumes, and picks the Done menu item. The cropped result is read
 * from the static FrameChooserFragment.selectedBitmap, after checking that Done started
 * EditingActivity. Both statics are shared across cases, so crop sets them before building each
 * activity. Native graphics mode is used so that decoding, EXIF turning and pixel reads work on
 * real bitmaps.
 */
package com.fenvolio.photoapp.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.fenvolio.photoapp.EditingActivity;
import com.fenvolio.photoapp.EditingActivityTest;
import com.fenvolio.photoapp.FrameChooserFragment;
import com.fenvolio.photoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {

    /**
     * Writes an all-black JPEG of the given size, since a new TYPE_INT_RGB image starts with every
     * pixel zero; the parent folders are made first so the write has somewhere to go, and an
     * existing file is overwritten. CropRulesTest reuses this helper.
     */
    public static File jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Starts the crop screen and waits until its background job has placed the crop rectangle. */
    public static CropImageActivity open(Intent intent) throws Exception {
        return open(Robolectric.buildActivity(CropImageActivity.class, intent));
    }

    /**
     * Polls at most 1000 times with a 10 ms sleep, so for about ten seconds, idling the main
     * looper each round so that anything the background job posted there runs; it stops once
     * cropRectProvider is set and registered in cropView.highlights. On timeout it returns the
     * activity anyway, and the caller's assertions fail instead.
     */
    private static CropImageActivity open(ActivityController<CropImageActivity> controller) throws Exception {
        // setup() takes the activity from create through resume and visible before polling starts.
        CropImageActivity activity = controller.setup().get();
        for (int i = 0; i < 1000 && (activity.cropRectProvider == null || !activity.cropView.highlights.contains(activity.cropRectProvider)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Every call overwrites the same 200x100 in.jpg in the cache, so cases never depend on a
     * picture left by another case.
     */
    private static Bitmap crop(Intent intent, int... rotateViews) throws Exception {
        return crop(jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.jpg"), 200, 100), intent, rotateViews);
    }

    private static Bitmap crop(File picture, Intent intent, int... rotateViews) throws Exception {
        return crop(picture, intent, false, rotateViews);
    }

    /** Opens the crop screen, taps the rotate views, optionally leaves and comes back, then taps Done. */
    private static Bitmap crop(File picture, Intent intent, boolean leaveAndReturn, int... rotateViews) throws Exception {
        // The intent carries only aspect extras, so the picture reaches the activity through this
        // shared field, which is set before buildActivity.
        CropSharedState.imageUri = Uri.fromFile(picture);
        // Cleared so that a bitmap left by an earlier case can't be returned if this Done produces
        // none.
        FrameChooserFragment.selectedBitmap = null;
        ActivityController<CropImageActivity> controller = Robolectric.buildActivity(CropImageActivity.class, intent);
        CropImageActivity activity = open(controller);
        for (int id : rotateViews) {
            // Clicks run in the given order; each one turns the picture a quarter, as
            // rotateButtonsTurnTheResult checks by the swapped sides.
            activity.findViewById(id).performClick();
        }
        if (leaveAndReturn) {
            // Pause then resume on the same instance, not a recreation, so a turn made earlier
            // must survive the activity leaving the foreground.
            controller.pause().resume();
        }
        // If Done started nothing, getNextStartedActivity gives null and the case fails with a
        // NullPointerException rather than an assertion message.
        shadowOf(activity).clickMenuItem(R.id.btn_done);
        assertEquals(EditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return FrameChooserFragment.selectedBitmap;
    }

    @Test
    public void doneHandsTheCropRectangleToTheEditor() throws Exception {
        // With the 200x100 picture the shorter side is 100, so the square is 80 wide, and 80/3 =
        // 26.67 comes out as 26 on both sides.
        Bitmap result = crop(new Intent());
        // The default rectangle is a square of 4/5 of the shorter side (80), decoded at a third.
        assertEquals(26, result.getWidth());
        assertEquals(26, result.getHeight());
    }

    /** A 320x240 JPEG, its upper half blue and its lower half red. */
    private static File halves(String name) throws Exception {
        // JPEG is lossy, so colours near the blue/red border at row 120 blur; the pixel checks
        // sample far from that border.
        BufferedImage stored = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                stored.setRGB(x, y, y < 120 ? 0x0000FF : 0xFF0000);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(stored, "jpg", picture);
        return picture;
    }

    /** The halves() picture turned a quarter clockwise: red on the left, blue on the right. */
    private static void assertTurnedHalves(Bitmap result) {
        // Samples at mid-height, one eighth and seven eighths across, well away from the centre
        // line where the two colours meet after turning; EditingActivityTest.near is used rather
        // than equality because JPEG shifts colours slightly.
        int left = result.getPixel(result.getWidth() / 8, result.getHeight() / 2);
        int right = result.getPixel(result.getWidth() * 7 / 8, result.getHeight() / 2);
        assertTrue(EditingActivityTest.near(0xFFFF0000, left));
        assertTrue(EditingActivityTest.near(0xFF0000FF, right));
    }

    @Test
    public void exifTurnedPhotoComesOutUpright() throws Exception {
        // Turned a quarter clockwise by EXIF: upright it is 240x320, its left half red (the file's
        // lower half) and its right half blue.
        File picture = halves("turned.jpg");
        ExifInterface exif = new ExifInterface(picture.getAbsolutePath());
        // saveAttributes writes orientation 6 into the file itself, so the picture only comes out
        // 240x320 if the decoder applies the tag.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // A 2:1 box over the upright picture: 192x96, decoded at a third.
        Bitmap result = crop(picture, new Intent().putExtra("aspect_x", 2).putExtra("aspect_y", 1));
        // 192 is 4/5 of the upright shorter side, 240, and a third of 192x96 gives 64x32; the box
        // is landscape because it is laid over the upright picture, not the stored one.
        assertEquals(64, result.getWidth());
        assertEquals(32, result.getHeight());
        assertTurnedHalves(result);
    }

    @Test
    public void aTurnMadeBeforeLeavingTheAppIsKeptAtDone() throws Exception {
        // A 2:1 box over the 320x240 picture, 192x96, decoded at a third and turned right.
        Intent wide = new Intent().putExtra("aspect_x", 2).putExtra("aspect_y", 1);
        // One right turn, then a pause and resume before Done; the turn must still be applied,
        // swapping the 64x32 crop to 32x64.
        Bitmap result = crop(halves("halves.jpg"), wide, true, R.id.right);
        assertEquals(32, result.getWidth());
        assertEquals(64, result.getHeight());
        // Turning blue-over-red to the right gives red on the left and blue on the right, the same
        // layout as the EXIF case, so one check serves both.
        assertTurnedHalves(result);
    }

    @Test
    public void rotateButtonsTurnTheResult() throws Exception {
        Intent wide = new Intent().putExtra("aspect_x", 2).putExtra("aspect_y", 1);
        Bitmap plain = crop(wide);
        // Only sizes are checked here: the plain crop keeps the 2:1 box, twice as wide as it is
        // tall.
        assertEquals(2 * plain.getHeight(), plain.getWidth());
        Bitmap right = crop(wide, R.id.right);
        // A single turn, right or left, swaps width and height.
        assertEquals(plain.getWidth(), right.getHeight());
        Bitmap back = crop(wide, R.id.right, R.id.left);
        // Right followed by left cancels out, giving back the plain width.
        assertEquals(plain.getWidth(), back.getWidth());
        Bitmap left = crop(wide, R.id.left);
        assertEquals(plain.getWidth(), left.getHeight());
    }
}
