/*
 * Tests the Estrellitas rating dialog on the PantallitaInicio screen. Its rating and the pressed
 * button decide between a store page, a support mail or just closing. A positive or neutral answer
 * stores a "disabled" flag in the package-named preferences, and that flag keeps the rate button
 * hidden on later screens.
 */
package com.fenvolio.photoapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rating dialog, opened from the entry screen's rate button. */
@RunWith(RobolectricTestRunner.class)
public class EstrellitasTest {

    /**
     * Sets the stars on the latest dialog, presses the given button and drains the looper so the
     * dialog's handling has run.
     */
    private static AlertDialog rate(float stars, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.estrellitas_rating)).setRating(stars);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * The preferences file the dialog writes, named after the package.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void highRatingOpensTheStoreAndHidesTheRateButtonForGood() {
        PantallitaInicio screen = Robolectric.buildActivity(PantallitaInicio.class).setup().get();
        View rateButton = screen.findViewById(R.id.votarBoton);
        // Tapping the rate button hides it and opens the dialog.
        rateButton.performClick();
        assertEquals(View.GONE, rateButton.getVisibility());

        // Under the default bound, 2 stars already count as high: positive opens the store page
        // and sets the flag.
        AlertDialog dialog = rate(2, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=com.fenvolio.photoapp", store.getDataString());
        assertTrue(prefs(screen).getBoolean("disabled", false));

        // A new screen reads the stored flag and starts with the rate button hidden.
        screen = Robolectric.buildActivity(PantallitaInicio.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.votarBoton).getVisibility());
    }

    @Test
    public void lowRatingWritesToSupportAndLaterOnlyCloses() {
        PantallitaInicio screen = Robolectric.buildActivity(PantallitaInicio.class).setup().get();
        // With the bound raised to 4, a rating of 3 falls under it; showAfter(0) shows the dialog
        // on the first call.
        Estrellitas stars = new Estrellitas(screen, "support@photoapps.example").setUpperBound(4);

        stars.showAfter(0);
        // Negative only closes the dialog: nothing starts and the flag stays unset.
        assertFalse(rate(3, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(prefs(screen).getBoolean("disabled", false));

        stars.showAfter(0);
        // Positive under the bound opens a mail to the support address instead of the store, and
        // sets the flag.
        rate(3, DialogInterface.BUTTON_POSITIVE);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@photoapps.example", mail.getDataString());
        assertTrue(prefs(screen).getBoolean("disabled", false));
    }

    @Test
    public void neverDisablesAndTheDialogWaitsForItsCount() {
        PantallitaInicio screen = Robolectric.buildActivity(PantallitaInicio.class).setup().get();
        Estrellitas stars = new Estrellitas(screen, "support@photoapps.example");
        // With a count of 2 the first call shows no dialog; the second call does.
        stars.showAfter(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        stars.showAfter(2);
        // Neutral starts nothing but still sets the flag.
        rate(0, DialogInterface.BUTTON_NEUTRAL);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(prefs(screen).getBoolean("disabled", false));
    }
}
