package com.fenvolio.photoapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.fenvolio.photoapp.MainActivityTest;
import com.fenvolio.photoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private static MoreAppsActivity open(int row) throws Exception {
        AppRegistry.listMode = row;
        final MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        MainActivityTest.waitFor(() -> activity.dialogLayout.getVisibility() == View.GONE);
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
        assertTrue(first.getLayoutParams().height > 0);

        second.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.unitconverter",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsRowMovesItemsPastTheFourthIntoSecondGrid() throws Exception {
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
    public void closeCancelsLoadAndFinishes() {
        PausedExecutorService worker = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(worker);
        AppRegistry.listMode = 0;
        MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        assertEquals(View.VISIBLE, activity.dialogLayout.getVisibility());
        MainActivityTest.tap(activity.findViewById(R.id.closebutton));
        assertTrue(activity.loadTask.isCancelled());
        assertTrue(activity.isFinishing());
        worker.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((GridView) activity.findViewById(R.id.gridview1)).getAdapter());
    }
}
