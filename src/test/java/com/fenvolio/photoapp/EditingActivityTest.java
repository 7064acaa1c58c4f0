/*
 * Drives EditingActivity under Robolectric from the opened photo through frames, effects, text
 * boxes, picture replacement, saving and leaving. open prepares what the activity reads when it is
 * created: the static selected bitmap and frame position, a reported OpenGL ES version, AsyncTask
 * work run inline, and Media registered for the media store authority with its rows cleared. The
 * helpers send touches, tap list items and click buttons, and each drains the main looper for 100
 * ms so posted work has finished before a check. Tests then assert on the activity's fields and
 * views, and on static state shared with ClipArt, FrameChooserFragment and SplashScreen.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.fenvolio.photoapp.colorPicker.ColorPicker;
import com.fenvolio.photoapp.colorPicker.ColorPickerDialog;
import com.fenvolio.photoapp.filters.FilterHefe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditingActivityTest {

    /** The gallery's media store: keeps inserted rows; row n is content://media/.../n. */
    public static class Media extends ContentProvider {
        /**
         * Static, so open can clear it and a test can read what the activity inserted; a row's
         * list index plus one is its id.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Ids start at 1: the first insert returns uri/1, which query maps back to index 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }
        /**
         * Answers with one row holding only the first requested column's value, so callers must
         * ask for exactly one column; MatrixCursor rejects a row whose length differs from its
         * column count, and an id past the stored rows throws.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] { rows.get((int) ContentUris.parseId(uri) - 1).getAsString(columns[0]) });
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Robolectric's MediaStore getBitmap gives a blank 100x100 bitmap; this one decodes the picture as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaShadow {
        /**
         * Decodes whatever the resolver streams for the uri and closes the stream afterwards; a
         * stream that isn't a picture gives a null bitmap.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private Bitmap photo;
    private EditingActivity activity;

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo ci = new ConfigurationInfo();
        // ConfigurationInfo keeps the major version in the upper 16 bits, so this reports OpenGL
        // ES 2.0.
        ci.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(ci);
        // Runs every AsyncTask body at once on the calling thread, so background work the activity
        // starts is done when the calling step returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // rows is static and would otherwise carry inserts over from an earlier test, which would
        // break the id of 1 that the gallery test relies on.
        Media.rows.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        photo = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // EditingActivity reads these statics when it is created; position 3 shows frame4, so
        // positions count from 0 while frame names count from 1.
        FrameChooserFragment.selectedBitmap = photo;
        FrameChooserFragment.selectedPosition = 3;
        activity = Robolectric.buildActivity(EditingActivity.class).setup().get();
        idle();
    }

    @After
    public void clearAd() {
        // The ad is static; clearing it stops the one the save test loads from reaching later
        // tests.
        SplashScreen.interstitialAd = null;
    }

    private static void idle() {
        // Advances the looper clock by 100 ms, so runnables posted with short delays run as well
        // as those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both 0; x and y are in the coordinates of the view the
        // event is dispatched to.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at x = 10 and x = 10 + spread on the same line,
     * so the distance between the fingers equals spread.
     */
    private static MotionEvent twoFingers(int action, float spread) {
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        coords[0].x = 10;
        coords[1].x = 10 + spread;
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tapItem(RecyclerView list, int position) {
        // Lays the list out first, because findViewByPosition returns null for an item that is not
        // yet attached.
        idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        // Drains what the item's click posts before the caller checks.
        idle();
    }

    /** Whether two colours match within JPEG's loss on each channel. */
    public static boolean near(int expected, int actual) {
        // Alpha isn't compared because JPEG carries none; the limit of 16 on each channel absorbs
        // the compression loss.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16;
    }

    /** Writes a JPEG of one colour. */
    public static File jpeg(File file, int width, int height, int colour) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // At quality 90, decoding gives colours that are only near the original, which is why
            // checks use near.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view shows anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private ClipArt addTextBox(String text) {
        // Opens the text panel, types the text and confirms it; activity.clipArt then holds the
        // box just added.
        click(R.id.text);
        ((EditText) activity.findViewById(R.id.userText)).setText(text);
        click(R.id.textOk);
        return activity.clipArt;
    }

    @Test
    public void opensWithPhotoUnderChosenFrameAndDragsAndZoomsThePhoto() {
        ImageView photoView = activity.findViewById(R.id.userImage);
        // assertSame: the activity shows the very bitmap it was handed, not a copy.
        assertSame(photo, shown(photoView));
        assertEquals(R.drawable.frame4, shadowOf(((ImageView) activity.findViewById(R.id.uderFrameSelected)).getDrawable()).getCreatedFromResId());
        for (int id : EditingActivity.buttonIds) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        // A drag from (10, 10) to (40, 30) moves the photo by the finger's offset, giving a
        // translation of 30, 20.
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(30f, photoView.getTranslationX(), 0.01f);
        assertEquals(20f, photoView.getTranslationY(), 0.01f);

        // A second finger goes down 100 px from the first, then the spread grows to 200; the scale
        // follows the ratio of the spreads, 200 / 100 = 2.
        photoView.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        photoView.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 200));
        assertEquals(2f, photoView.getScaleX(), 0.01f);
        assertEquals(2f, photoView.getScaleY(), 0.01f);
    }

    @Test
    public void frameStripTapPutsThatFrameOverThePhotoAndCloses() {
        click(R.id.frames);
        RecyclerView strip = activity.findViewById(R.id.framegallery);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(22, strip.getAdapter().getItemCount());

        // Position 1 gives frame2, one past the position as in open; the choice also closes the
        // option panel and sets galleryState to 0.
        tapItem(strip, 1);
        assertEquals(R.drawable.frame2, shadowOf(((ImageView) activity.findViewById(R.id.uderFrameSelected)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.optionlayout).getVisibility());
        assertEquals(0, EditingActivity.galleryState);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void effectsWritePreviewFilesAndATapAppliesThatFilter() {
        // Opening effects writes one preview file per effect name into the app folder; native
        // graphics mode is needed to get real pixels in these files and in the filtered bitmap.
        click(R.id.effect);
        for (String name : activity.effectNames) {
            assertTrue(name, new File(activity.appFolderPath, name).length() > 0);
        }
        RecyclerView strip = activity.findViewById(R.id.effectsrecyclerView);
        assertEquals(18, strip.getAdapter().getItemCount());
        // The "None" preview is read back from its file and shows the photo.
        Bitmap none = shown((ImageView) strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.image1));
        assertTrue(near(0xFF3366CC, none.getPixel(none.getWidth() / 2, none.getHeight() / 2)));

        // Position 2 is the Hefe effect; applying it shows a new bitmap with the photo's size.
        strip.getLayoutManager().findViewByPosition(2).findViewById(R.id.image1).performClick();
        idle();
        assertTrue(activity.currentFilter instanceof FilterHefe);
        Bitmap filtered = shown(activity.userImageView);
        assertNotSame(photo, filtered);
        assertEquals(photo.getWidth(), filtered.getWidth());
        assertEquals(photo.getHeight(), filtered.getHeight());

        // "None" takes the filter off again.
        strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.image1).performClick();
        idle();
        // An exact class check: position 0 sets the plain GPUImageFilter, not a subclass of it.
        assertEquals(GPUImageFilter.class, activity.currentFilter.getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void okAddsATextBoxInTheChosenColourAndTextOpensAgain() {
        // The text panel lists 11 colour swatches; swatch 0 opens the colour picker dialog instead
        // of setting a colour.
        click(R.id.text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textDialogLinear).getVisibility());
        RecyclerView swatches = activity.findViewById(R.id.colorrecyclerview);
        assertEquals(11, swatches.getAdapter().getItemCount());
        tapItem(swatches, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ColorPickerDialog);
        // Laid out again at twice the size, the picker leaves nothing of its first rings behind.
        ViewGroup custom = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom);
        // The picker is reached as the first child of the first child of the dialog's custom
        // frame, so a change in that layout breaks this cast.
        ColorPicker picker = (ColorPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
        picker.layout(0, 0, 200, 200);
        picker.layout(0, 0, 400, 400);
        Bitmap drawn = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(drawn));
        assertEquals(0, Color.alpha(drawn.getPixel(22, 100)));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Swatch 6 sets textColor directly to its colour.
        tapItem(swatches, 6);
        int orange = Color.parseColor("#ef5a24");
        assertEquals(orange, activity.textColor);
        ((EditText) activity.findViewById(R.id.userText)).setText("Hello");
        click(R.id.textOk);

        ClipArt box = activity.clipArt;
        assertSame(EditingActivity.mainLayout, box.getParent());
        Bitmap text = shown((ImageView) box.findViewById(R.id.clipart));
        boolean found = false;
        // Searches the rendered text for a pixel whose RGB is exactly the swatch colour; OR-ing in
        // full alpha lets an edge pixel with partial alpha count, and both loops stop at the first
        // match.
        for (int x = 0; x < text.getWidth() && !found; x++) {
            for (int y = 0; y < text.getHeight() && !found; y++) {
                found = (text.getPixel(x, y) | 0xFF000000) == orange;
            }
        }
        assertTrue(found);
        // Confirming the text also closes the option panel.
        assertEquals(View.GONE, activity.findViewById(R.id.optionlayout).getVisibility());

        // The next tap on text opens the text panel again; after a cancel, a further tap leaves
        // the option panel shown.
        click(R.id.text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textDialogLinear).getVisibility());
        click(R.id.textCancel);
        click(R.id.text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.optionlayout).getVisibility());
    }

    @Test
    public void styleSpinnerPositionGivesTypefaceStyle() {
        click(R.id.text);
        Spinner styles = activity.findViewById(R.id.textfontstyleboldoritealic);
        assertEquals(4, styles.getAdapter().getCount());
        int[] expected = { Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC };
        // Counts down from 3 so that each setSelection differs from the one before; an AdapterView
        // reports only a changed selection, and the spinner starts at 0.
        for (int i = 3; i >= 0; i--) {
            styles.setSelection(i);
            idle();
            assertEquals(expected[i], activity.defaultTypefaceStyle);
            // Both the stored style and the typeface on the edit field must follow the selection.
            assertEquals(expected[i], activity.userTextEdit.getTypeface().getStyle());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textBoxDragsResizesRotatesAndDeletes() {
        ClipArt box = addTextBox("Drag");

        // Drag: the box follows the finger and its handles show.
        int left = box.containerParams.leftMargin, top = box.containerParams.topMargin;
        // A drag of (30, 20) moves the margins by the same amounts and shows the delete handle.
        box.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        box.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        assertEquals(left + 30, box.containerParams.leftMargin);
        assertEquals(top + 20, box.containerParams.topMargin);
        assertEquals(View.VISIBLE, ClipArt.deleteButton.getVisibility());
        idle();

        // Resize about the centre; a side of 150 px or less is refused.
        int width = box.getWidth(), height = box.getHeight();
        left = box.containerParams.leftMargin;
        // Moving the scale handle 30 px right grows the width by twice that, 60, and moves the
        // left margin back by 30, so the centre stays put.
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200));
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 230, 200));
        assertEquals(width + 60, box.containerParams.width);
        assertEquals(left - 30, box.containerParams.leftMargin);
        // A move 100 px left of the press would shrink the box below the limit, so the width stays
        // at its last accepted value.
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200));
        assertEquals(width + 60, box.containerParams.width);
        assertTrue(height <= 150);
        assertEquals(height, box.getLayoutParams().height);
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200));
        // Releasing the scale handle leaves the rotate handle hidden.
        assertEquals(View.INVISIBLE, ClipArt.rotateButton.getVisibility());
        idle();

        // Rotate: pressed right of the centre, moved above it.
        int[] origin = new int[2];
        EditingActivity.mainLayout.getLocationOnScreen(origin);
        // The box centre in screen coordinates: the layout's screen origin, plus the box's
        // margins, plus half its size.
        int cx = origin[0] + box.containerParams.leftMargin + box.getWidth() / 2;
        int cy = origin[1] + box.containerParams.topMargin + box.getHeight() / 2;
        // The press is at angle 0 from the centre and the move goes straight above it; with y
        // growing downwards this is a turn of -90 degrees, reported as 270.
        ClipArt.rotateButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx + 50, cy));
        ClipArt.rotateButton.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx, cy - 50));
        assertEquals(270f, box.getRotation(), 0.01f);

        // Resize while turned: a 50 px drag is measured along the box's own axes, 40 and 30 px.
        idle();
        width = box.getWidth();
        height = box.getHeight();
        top = box.containerParams.topMargin;
        // At 270 degrees the box's x axis points up the screen and its y axis points right, so the
        // drag (30, 40) gives -40 along x and +30 along y. Growing about the centre doubles both:
        // the width changes by -80, the height by +60, and the top margin moves up by half the
        // height change, 30.
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200));
        ClipArt.scaleButton.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 230, 240));
        // The tolerances cover rounding in the rotated projection.
        assertEquals(width - 80, box.containerParams.width, 2);
        assertEquals(height + 60, box.containerParams.height, 2);
        assertEquals(top - 30, box.containerParams.topMargin, 1);

        // Another action hides the handles; delete removes the box.
        box.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The press just before showed the handles, so their hiding here is caused by this other
        // button.
        click(R.id.frames);
        assertEquals(View.INVISIBLE, ClipArt.scaleButton.getVisibility());
        ClipArt.deleteButton.performClick();
        assertNull(box.getParent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureReplacesThePhoto() throws Exception {
        click(R.id.cameragrallery);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // Choosing the gallery closes the chooser and starts a pick that expects a result.
        chooser.findViewById(R.id.OpenGallery).performClick();
        assertFalse(chooser.isShowing());
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = jpeg(new File(activity.appFolderPath, "picked.jpg"), 300, 150, 0xFF33CC66);
        // Inserts the picture into Media; open cleared the rows, so this becomes row 1, which the
        // uri below names.
        EditingActivity.addImageToGallery(picture.getAbsolutePath(), activity);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // The result's data uri leads the activity through Media's query to the file; the 300x150
        // picture is shown with its 2:1 shape kept.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap shown = shown(activity.userImageView);
        assertNotSame(photo, shown);
        assertEquals(2 * shown.getHeight(), shown.getWidth());
        assertTrue(near(0xFF33CC66, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DecodingMediaShadow.class)
    public void cameraPhotoReplacesThePhotoAtAThirdOfItsSides() throws Exception {
        // Below R, starting IMAGE_CAPTURE turns the file Uri into a media one, which Media can't scan.
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R;
        click(R.id.cameragrallery);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.OpenCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The JPEG is written to the path the capture intent names before the result arrives.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()), 600, 450, 0xFFCC3366);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The 600x450 picture comes back at a third of each side, 200x150, and its centre (100,
        // 75) keeps the colour; DecodingMediaShadow gives the real decoding this depends on.
        Bitmap shown = shown(activity.userImageView);
        assertEquals(200, shown.getWidth());
        assertEquals(150, shown.getHeight());
        assertTrue(near(0xFFCC3366, shown.getPixel(100, 75)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesJpegShowsAdAndOpensFinalScreen() throws Exception {
        // A loaded interstitial is placed where the activity looks for it; right after the click
        // nothing is started until the looper runs.
        SplashScreen.interstitialAd = new InterstitialAd(activity);
        SplashScreen.interstitialAd.loadAd(new AdRequest.Builder().build());
        activity.findViewById(R.id.save).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();

        // The saved JPEG sits in the app folder, is as wide as the main layout, and is registered
        // by its path as Media's first row.
        File saved = activity.savedFile;
        assertEquals(new File(activity.appFolderPath), saved.getParentFile());
        assertTrue(saved.getName().matches("Image-\\d{6}_\\d{6}\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(saved)));
        assertEquals(EditingActivity.mainLayout.getWidth(), jpeg.getWidth());
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(saved.getAbsolutePath(), Media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));

        // FinalScreenActivity starts only after the save and is given the saved path.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), next.getStringExtra("final_image_path"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back asks first: No closes the question and keeps the activity, while Yes finishes it.
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
