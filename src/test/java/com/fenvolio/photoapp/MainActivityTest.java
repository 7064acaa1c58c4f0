/*
 * Tests MainActivity's tabs, drawer, menu intents, offline dialog and back-press exit dialog. It
 * also holds helpers the other test classes share: waitFor for background loads, tap for clicks
 * that go through real hit testing, and goOffline to drop the network. Started activities are
 * checked through the shadow's queue of started intents, which getNextStartedActivity empties one
 * at a time.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvolio.photoapp.app.AppRegistry;
import com.fenvolio.photoapp.app.MoreAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds in all. The main looper is idled
     * after each sleep so callbacks posted by background work can run. The final check fails with
     * "timed out" if the condition still does not hold.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is tested before each sleep, so a condition that already holds returns at
        // once.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    /**
     * Taps the view's centre as a finger would, through its window's root: the centre must lie in
     * the part of the view that its window shows.
     */
    public static void tap(View view) {
        // Idling first lets pending layout finish, so the view's position and size are current.
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates: a 100×40 view at (20, 300) is tapped at (70,
        // 320), which are the coordinates the root receives events in.
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        // getGlobalVisibleRect is false when no part of the view shows. A view that is clipped or
        // scrolled away from its centre fails here instead of receiving a touch it could not get.
        assertTrue("not shown at its centre", view.getGlobalVisibleRect(shown) && shown.contains(x, y));
        View root = view.getRootView();
        // A window taller than the display could hold views below the screen edge, so the root's
        // height must fit the display.
        assertTrue("window off the screen", root.getHeight() <= root.getResources().getDisplayMetrics().heightPixels);
        long now = SystemClock.uptimeMillis();
        // Sending the events through the root goes through the same hit testing a finger would, so
        // an overlapping view would take the touch.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling afterwards runs the click handlers' posted work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity sees itself as offline; callers run this
        // before starting the activity.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static String tabText(TabLayout tabs, int i) {
        // Each tab's text lives in its custom view's tabtext field, not in the tab's own text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext)).getText().toString();
    }

    @Test
    public void showsTabsToolbarBannerAndDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Frames", tabText(tabs, 0));
        assertEquals("Album", tabText(tabs, 1));
        assertEquals("Photo Frames", activity.toolbar.getTitle().toString());
        // The banner container must hold exactly one child once setup finishes.
        assertEquals(1, ((android.widget.FrameLayout) activity.findViewById(R.id.banner)).getChildCount());
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        assertEquals(7, drawer.getAdapter().getCount());
    }

    @Test
    public void drawerRowsAndMenuItemsStartTheirIntents() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        // performItemClick runs the drawer's item listener directly for row 2, without any touch.
        drawer.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreAppsActivity.class.getName(), next.getComponent().getClassName());
        // Row 2 also records listMode 2 in AppRegistry for MoreAppsActivity to read.
        assertEquals(2, AppRegistry.listMode);
        drawer.performItemClick(null, 6, 6);
        assertEquals("market://details?id=com.fenvolio.photoapp",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        // Only the search prefix is checked, because the publisher part follows it.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_like));
        assertEquals("market://details?id=com.fenvolio.photoapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineShowsNoInternetDialogAndBackFinishes() {
        // The network is dropped before setupActivity, so the activity is offline from its first
        // frame.
        goOffline();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, 0, 0);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        // Neither drawer row 0 nor the more item may start an activity while offline; null here
        // covers both, because nothing was queued.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry No Internet Connection please try again later",
                shadowOf(dialog).getMessage().toString());
        // The positive button must dismiss the dialog, and idling runs the dismissal before the
        // check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // While offline, back must finish the activity at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsFourServedAppsAndIconOpensItsUrl() throws Exception {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Back is pressed only once at least four served apps are listed.
        waitFor(() -> MainActivity.appList.size() >= 4);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Photo Collage", ((TextView) dialog.findViewById(R.id.firstText)).getText().toString());
        assertEquals("Love Frames", ((TextView) dialog.findViewById(R.id.fourthText)).getText().toString());
        // tap is used rather than performClick, so the icon must actually show inside the dialog
        // window.
        tap(dialog.findViewById(R.id.secondImage));
        assertEquals("market://details?id=com.example.beautycamera",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tap(dialog.findViewById(R.id.cancelImage));
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog but leaves the activity running.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exitImage));
        assertTrue(activity.isFinishing());
    }
}
