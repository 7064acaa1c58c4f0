/*
 * Tests MoreAppsActivity, which fills two app grids from the feeds of the row chosen by the static
 * AppRegistry.listMode. open sets that mode, starts the activity and waits until the loading
 * layout is gone. One test swaps a row's feed URL in the static ROW_FEEDS table and restores it
 * afterwards. Another pauses the background executor to close the screen before loading ends.
 */
package com.fenvolio.photoapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvolio.photoapp.MainActivityTest;
import com.fenvolio.photoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private static MoreAppsActivity open(int row) throws Exception {
        // The mode is set before the activity is created, so the load uses that row.
        AppRegistry.listMode = row;
        final MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        // The loading layout turning GONE marks the end of the load.
        MainActivityTest.waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
        return activity;
    }

    private static String name(GridView grid, int i) {
        return ((AppInfo) grid.getAdapter().getItem(i)).getAppName();
    }

    @Test
    public void rowOpensBothGridsFromItsFeedsAndCellTapOpensApp() throws Exception {
        MoreAppsActivity activity = open(1);
        GridView first = (GridView) activity.findViewById(R.id.gridview1);
        GridView second = (GridView) activity.findViewById(R.id.gridview2);
        assertEquals(4, first.getAdapter().getCount());
        assertEquals("Flashlight", name(first, 0));
        assertEquals(4, second.getAdapter().getCount());
        assertEquals("Voice Recorder", name(second, 3));
        // A positive height shows that the grid was given an explicit height.
        assertTrue(first.getLayoutParams().height > 0);
        // A cell scrolled out and reused for another position shows that position's app.
        View cell = second.getAdapter().getView(0, null, second);
        cell = second.getAdapter().getView(1, cell, second);
        assertEquals(name(second, 1), ((TextView) cell.findViewById(R.id.appname)).getText().toString());

        second.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.unitconverter",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsRowMovesItemsPastTheFourthIntoSecondGrid() throws Exception {
        // In row 5, the first four apps fill the first grid and the next four move into the second
        // grid.
        MoreAppsActivity activity = open(5);
        GridView first = (GridView) activity.findViewById(R.id.gridview1);
        GridView second = (GridView) activity.findViewById(R.id.gridview2);
        assertEquals(4, first.getAdapter().getCount());
        assertEquals("Cartoon Photo", name(first, 3));
        assertEquals(4, second.getAdapter().getCount());
        assertEquals("Mirror Photo", name(second, 0));
        assertEquals("Pencil Sketch", name(second, 3));
    }

    @Test
    public void aShortMoreAppsFeedFillsTheFirstGridWithItsOwnApps() throws Exception {
        open(5);
        File feed = File.createTempFile("short", ".xml");
        Files.write(feed.toPath(), ("<apps><app><image>http://apps.example/icons/app1.png</image><name>One</name>"
                + "<url>market://details?id=com.example.one</url></app><app><image>http://apps.example/icons/app2.png</image>"
                + "<name>Two</name><url>market://details?id=com.example.two</url></app></apps>").getBytes());
        // The served URL is saved so that the finally block can restore the shared static table
        // for later tests.
        String served = MoreAppsActivity.ROW_FEEDS[5][0];
        // The first feed of row 5 is replaced by the URI of a feed holding just two apps.
        MoreAppsActivity.ROW_FEEDS[5][0] = feed.toURI().toString();
        try {
            GridView first = (GridView) open(5).findViewById(R.id.gridview1);
            // With only two apps, the first grid holds exactly those two.
            assertEquals(2, first.getAdapter().getCount());
            assertEquals("Two", name(first, 1));
            // getView with no convertView must build a fresh cell that already shows the name.
            assertEquals("Two", ((TextView) first.getAdapter().getView(1, null, first).findViewById(R.id.appname)).getText().toString());
        } finally {
            MoreAppsActivity.ROW_FEEDS[5][0] = served;
        }
    }

    @Test
    public void closeCancelsLoadAndFinishes() {
        // The paused executor queues the load's background work instead of running it, so the load
        // is still pending when the screen closes.
        PausedExecutorService worker = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(worker);
        AppRegistry.listMode = 0;
        MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        MainActivityTest.tap(activity.findViewById(R.id.closebutton));
        // Close must cancel the load task and finish the activity.
        assertTrue(activity.loadTask.isCancelled());
        assertTrue(activity.isFinishing());
        // Running the queued work afterwards and idling must leave the grid without an adapter,
        // because a cancelled AsyncTask does not deliver its result through onPostExecute.
        worker.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((GridView) activity.findViewById(R.id.gridview1)).getAdapter());
    }
}
