/*
 * Runs AlbumFragment in a Robolectric activity and checks how it lists pictures in the "Photo
 * Frames" folder of external storage. An empty folder shows the empty image and hides the list.
 * Only .jpg names are listed, and a tapped card starts FinalScreenActivity with that card's path.
 * Each test builds its own activity through show, then reads the fragment's static imagePaths,
 * emptyImage and recyclerView.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    /**
     * Adds the fragment with commitNow so its views exist on return, then drains the main looper
     * so posted list work has run before a test reads the statics; the activity is returned so
     * started intents can be checked.
     */
    private static FragmentActivity show(AlbumFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends a press and a release 50 ms apart at the centre of on, in target's coordinates because
     * getLeft and getTop are relative to the parent, so target routes them to that child as a
     * click.
     */
    private static void tap(View target, View on) {
        float x = on.getLeft() + on.getWidth() / 2f, y = on.getTop() + on.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void emptyAlbumShowsTheEmptyImage() {
        show(new AlbumFragment());
        assertEquals(0, AlbumFragment.imagePaths.size());
        assertEquals(View.VISIBLE, AlbumFragment.emptyImage.getVisibility());
        assertEquals(View.GONE, AlbumFragment.recyclerView.getVisibility());
    }

    @Test
    public void listsOnlyJpgFilesAndATapOpensTheFinalScreen() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
        dir.mkdirs();
        // The files are empty, so only the name decides the listing: notes.txt and Image-2.png
        // must be left out.
        for (String name : new String[] {"Image-1.jpg", "notes.txt", "Image-2.png", "Image-3.jpg"}) {
            new File(dir, name).createNewFile();
        }
        FragmentActivity activity = show(new AlbumFragment());

        // Sorted first because only which paths are listed is checked, not their order.
        String[] listed = (String[]) AlbumFragment.imagePaths.toArray(new String[0]);
        Arrays.sort(listed);
        assertEquals(Arrays.asList(dir + "/Image-1.jpg", dir + "/Image-3.jpg"), Arrays.asList(listed));
        assertEquals(View.VISIBLE, AlbumFragment.recyclerView.getVisibility());
        assertEquals(View.GONE, AlbumFragment.emptyImage.getVisibility());

        // The adapter position is read from the view itself, because a child's index need not
        // equal its position.
        View card = AlbumFragment.recyclerView.getChildAt(1);
        int position = AlbumFragment.recyclerView.getChildAdapterPosition(card);
        tap(AlbumFragment.recyclerView, card);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AlbumFragment.imagePaths.get(position), started.getStringExtra("final_image_path"));
    }
}
