/*
 * Checks MainActivity_9 on a fixed phone-sized screen: it starts with two tabs, waits for the app
 * feed to load, then walks the back-press dialog through opening an app's store page, cancelling
 * and exiting.
 */
package com.fenvolio.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity9Test {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void startsOnlineLoadsFeedAndExitDialogOpensApp() throws Exception {
        MainActivity_9 activity = Robolectric.setupActivity(MainActivity_9.class);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs1)).getTabCount());
        // appItems fills in the background; waitFor polls it while idling the main looper until at
        // least four entries exist, before back is pressed.
        MainActivityTest.waitFor(() -> MainActivity_9.appItems.size() >= 4);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sticker Studio", ((TextView) dialog.findViewById(R.id.thirdText)).getText().toString());
        MainActivityTest.tap(dialog.findViewById(R.id.thirdImage));
        assertEquals("market://details?id=com.example.stickerstudio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        MainActivityTest.tap(dialog.findViewById(R.id.cancelImage));
        assertFalse(dialog.isShowing());
        // The second back press must show a new dialog, so it is fetched again with
        // getLatestDialog.
        activity.onBackPressed();
        MainActivityTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.exitImage));
        assertTrue(activity.isFinishing());
    }
}
