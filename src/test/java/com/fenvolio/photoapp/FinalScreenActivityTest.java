/*
 * Opens FinalScreenActivity on a small JPEG in the "Photo Frames" folder and checks what it
 * offers: the decoded preview, share targets found through the package manager, wallpaper, delete,
 * and the grid of apps from a parsed feed. open reads the photo field when it builds the intent,
 * so a test can point that field at another file first. The wallpaper is recorded by a shadow and
 * share targets come from registered resolutions. Drags dispatched through the root view scroll
 * the screen.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvolio.photoapp.app.AppInfo;
import com.fenvolio.photoapp.app.AppRegistry;
import com.fenvolio.photoapp.app.AppsXmlParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalScreenActivityTest {

    private File photo;

    @Before
    public void writePhoto() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
        dir.mkdirs();
        // A 60x40 picture of one colour; every test starts the screen from it.
        photo = EditingActivityTest.jpeg(new File(dir, "Image-1.jpg"), 60, 40, 0xFF3366CC);
    }

    private FinalScreenActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalScreenActivity.class);
        // The screen takes the picture's path from this extra.
        intent.putExtra("final_image_path", photo.getAbsolutePath());
        ActivityController<FinalScreenActivity> controller = Robolectric.buildActivity(FinalScreenActivity.class, intent);
        return controller.setup().get();
    }

    private static void offerApp(String label, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Share";
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    @Test
    public void showsTheSavedPictureUnderTheShareTitle() {
        FinalScreenActivity activity = open();
        Bitmap shown = ((BitmapDrawable) activity.savedImageView.getDrawable()).getBitmap();
        // The 60x40 picture is decoded at the sample size of 3 that the screen prepares.
        assertEquals(20, shown.getWidth());
        assertEquals(13, shown.getHeight());
        // The centre of the 20x13 preview.
        assertTrue(EditingActivityTest.near(0xFF3366CC, shown.getPixel(10, 6)));
        assertEquals("Share", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        GridView grid = (GridView) activity.findViewById(R.id.share_grid);
        // Even with no app offered, the grid ends with the More item.
        assertEquals("More", ((ShareAppInfo) grid.getAdapter().getItem(grid.getAdapter().getCount() - 1)).getAppName());
    }

    @Test
    public void matchedAppGetsTheFileAndMoreUsesTheSystemChooser() {
        offerApp("Facebook", "com.example.fb");
        offerApp("LinkedIn", "com.example.li");
        offerApp("Notes", "com.example.notes");
        FinalScreenActivity activity = open();
        GridView grid = (GridView) activity.findViewById(R.id.share_grid);
        // Three apps are offered, yet the grid holds three items with More last, so one offered
        // app is left out.
        assertEquals(3, grid.getAdapter().getCount());

        // The first item sends the photo as a file uri to that app's package only, wrapped in a
        // chooser.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.shareicon).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("com.example.fb", send.getPackage());
        assertEquals("file://" + photo.getAbsolutePath(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // More leaves the package unset, so the chooser lists every app that accepts the send.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.shareicon).performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());
    }

    /** Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class missing from SDK 35. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static, so the test can read the bitmap the screen passed in.
         */
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setWallpaperHandsTheScaledPictureOver() throws Exception {
        // A file that doesn't decode sets no wallpaper and reports no success.
        File picture = photo;
        // open reads photo, so pointing it at a file of plain text makes the screen load something
        // that doesn't decode; the field is restored afterwards.
        photo = new File(picture.getParentFile(), "broken.jpg");
        Files.write(photo.toPath(), "not a picture".getBytes());
        WallpaperShadow.wallpaper = null;
        open().onOptionsItemSelected(new RoboMenuItem(R.id.setWallpaper));
        assertNull(WallpaperShadow.wallpaper);
        assertNull(ShadowToast.getTextOfLatestToast());

        photo = picture;
        FinalScreenActivity activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.setWallpaper));
        Bitmap wallpaper = WallpaperShadow.wallpaper;
        assertNotNull(wallpaper);
        // The picture is scaled to the display width less 10 before it is handed over, and a toast
        // reports success.
        assertEquals(activity.displayWidth - 10, wallpaper.getWidth());
        assertEquals("Updated wallpaper successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksThenRemovesFileAndAlbumEntry() {
        // The path is put in the album's static list so its removal on delete can be seen.
        AlbumFragment.imagePaths.add(photo.getAbsolutePath());
        FinalScreenActivity activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // No keeps both the file and the screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(photo.exists());
        assertFalse(activity.isFinishing());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes deletes the file, drops its path from the album's list, finishes the screen and
        // sends a media scanner broadcast as the first broadcast.
        assertFalse(photo.exists());
        assertFalse(AlbumFragment.imagePaths.contains(photo.getAbsolutePath()));
        assertTrue(activity.isFinishing());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void moreAppsGridIsBoundToTheServedFeed() {
        // parsedApps is reset, then filled by parsing the feed before the screen opens, so the
        // grid binds to it; at least four entries are required.
        AppRegistry.parsedApps = new ArrayList();
        new AppsXmlParser().parseXmlData("http://apps.example/newapps.xml");
        assertTrue(AppRegistry.parsedApps.size() >= 4);
        FinalScreenActivity activity = open();
        // Runs the work posted within the next second before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView grid = activity.appGrid;
        assertTrue(grid.getAdapter() instanceof AppGridAdapter);
        assertEquals(AppRegistry.parsedApps.size(), grid.getAdapter().getItemCount());
        // A holder created and bound by hand at position 1 shows that entry's name, which checks
        // the binding apart from the layout.
        RecyclerView.ViewHolder cell = grid.getAdapter().onCreateViewHolder(grid, 0);
        grid.getAdapter().onBindViewHolder(cell, 1);
        assertEquals(((AppInfo) AppRegistry.parsedApps.get(1)).getAppName(),
                ((TextView) cell.itemView.findViewById(R.id.tv_cache_name)).getText().toString());
        assertEquals("More Apps", activity.moreAppsText.getText().toString());

        // The user drags the content up until the grid's first row (two apps) stands whole on the screen.
        View scroll = (View) grid.getParent().getParent();
        for (int drag = 0; drag < 10 && !shownWhole(grid, 0, 1); drag++) {
            dragUp(scroll);
        }
        assertTrue(shownWhole(grid, 0, 1));
    }

    private static boolean shownWhole(RecyclerView grid, int... positions) {
        // Drains the looper so the last scroll's layout is done. A position counts as whole only
        // if its view is attached and its visible rectangle is as tall as the view; an empty list
        // of positions gives true.
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : positions) {
            View cell = grid.getLayoutManager().findViewByPosition(position);
            Rect shown = new Rect();
            if (cell == null || !cell.getGlobalVisibleRect(shown) || shown.height() != cell.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** A slow finger drag from the bottom of the view to its top, which scrolls without a fling. */
    private static void dragUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts 5 px above the bottom and ends 5 px below the top, in window coordinates, which
        // the root view also uses.
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() - 5, to = at[1] + 5;
        // Dispatched through the root so the touch reaches the scrolling view the way a finger's
        // touch would.
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 100 ms apart and a release at 3 s keep the speed low, so lifting off
            // starts no fling and the scroll ends where the finger does.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, to, 0));
    }
}
