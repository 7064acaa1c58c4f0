/*
 * Drives the frame chooser fragment inside a plain fragment activity. It taps a frame card, opens
 * the camera or gallery dialog, feeds back a capture or pick result and checks that the crop
 * screen starts with the right image. show() must run before any view is read, so that the
 * recycler view has laid out its cards. Results reach the fragment through the activity's shadow.
 * The chosen image is read back from the static CropSharedState.imageUri, so each step depends on
 * what the step before it left there.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.fenvolio.photoapp.crop.CropImageActivity;
import com.fenvolio.photoapp.crop.CropImageView;
import com.fenvolio.photoapp.crop.CropImageActivityTest;
import com.fenvolio.photoapp.crop.CropSharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FrameChooserFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own fragment and
     * host activity.
     */
    private final FrameChooserFragment fragment = new FrameChooserFragment();
    /**
     * setup() drives the activity through create, start and resume, so fragment transactions can
     * commit at once.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void show() {
        // commitNow attaches the fragment synchronously, and idling the main looper runs the
        // posted work, so the cards are laid out before a test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAFrameOpensTheChooserAndCancelClosesIt() {
        show();
        // The adapter must expose all 22 frames before any card is tapped.
        assertEquals(22, fragment.recyclerView.getAdapter().getItemCount());
        // The second card is tapped, so the expected selection comes from its adapter position
        // rather than from a literal.
        View card = fragment.recyclerView.getChildAt(1);
        // The coordinates are the card's centre in the recycler view's own space, because the
        // events go straight to the recycler view and not through the window root.
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a plain tap rather than a drag or a
        // long press.
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        // selectedPosition is static, so it holds whatever the last tap set; here it must equal
        // the tapped card's position.
        assertEquals(fragment.recyclerView.getChildAdapterPosition(card), FrameChooserFragment.selectedPosition);
        // getLatestDialog returns the most recently shown dialog, which must be the chooser the
        // tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelimagegall).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cameraAndGalleryResultsOpenTheCropScreenWithThePicture() throws Exception {
        show();
        // Below R, starting IMAGE_CAPTURE turns the file Uri into a media one; no media provider here.
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R;
        // openCameraGallery shows the source dialog directly, without a card tap.
        fragment.openCameraGallery();
        ShadowDialog.getLatestDialog().findViewById(R.id.OpenCamera).performClick();
        // The camera intent is recorded rather than launched, and its EXTRA_OUTPUT must point at
        // the fragment's static cameraOutputFile.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Uri.fromFile(FrameChooserFragment.cameraOutputFile), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Writes a 120×90 JPEG where the camera would have saved its photo, so the result handler
        // finds a real file.
        CropImageActivityTest.jpeg(FrameChooserFragment.cameraOutputFile, 120, 90);
        // The result carries RESULT_OK with no data intent, as a camera that wrote to EXTRA_OUTPUT
        // returns it, so the fragment must take the picture from the file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(CropImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Uri.fromFile(FrameChooserFragment.cameraOutputFile), CropSharedState.imageUri);

        fragment.openCameraGallery();
        ShadowDialog.getLatestDialog().findViewById(R.id.OpenGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked image is 200×100 and sits in the cache folder; its file Uri returns as the
        // result's data.
        Uri picked = Uri.fromFile(CropImageActivityTest.jpeg(new File(activity.getCacheDir(), "picked.jpg"), 200, 100));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, CropSharedState.imageUri);

        // Opening the crop screen with the started intent checks that the picture really loads. A
        // width of 200 shows that it is the gallery image and not the 120-wide camera shot, and
        // exactly one highlight must exist.
        CropImageActivity cropScreen = CropImageActivityTest.open(crop);
        CropImageView view = (CropImageView) cropScreen.findViewById(R.id.crop_image);
        assertEquals(200, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(1, view.highlights.size());
    }

    @Test
    public void cameraPhotoIsFoundAfterTheScreenIsRecreatedWhileTheCameraIsOpen() throws Exception {
        // The controller is kept so that the activity can be recreated later in the test.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FrameChooserFragment(), "frames").commitNow();
        // The fragment is looked up by tag to get the instance the fragment manager actually
        // holds.
        FrameChooserFragment shown = (FrameChooserFragment) controller.get().getSupportFragmentManager().findFragmentByTag("frames");
        controller.get().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R;
        shown.openCameraGallery();
        ShadowDialog.getLatestDialog().findViewById(R.id.OpenCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The output Uri is taken before recreation, because the fragment that chose it is about
        // to be destroyed.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        Thread.sleep(5);
        // recreate destroys the activity and its fragment and builds new ones from saved state, as
        // happens when the system reclaims the screen while the camera app runs.
        controller.recreate();
        // The photo is written only after recreation, at the path the first fragment put in
        // EXTRA_OUTPUT.
        CropImageActivityTest.jpeg(new File(output.getPath()), 120, 90);
        // The result is delivered to the new activity with the original request code. The crop
        // screen starting afterwards shows that the restored fragment handled it.
        shadowOf(controller.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(CropImageActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The crop screen must receive the same Uri that the camera was told to write to before
        // recreation.
        assertEquals(output, CropSharedState.imageUri);
    }
}
