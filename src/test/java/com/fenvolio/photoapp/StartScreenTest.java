/*
 * Tests the entry screen, which takes its texts, banner and ad choices from a settings folder.
 * Each test sets the private _folderId by reflection before setup, so onCreate reads the chosen
 * folder. The tests then check the shown texts and where the Yes, No and back actions lead. The
 * default locale is changed by one test and put back after every test, because it is global to the
 * JVM.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The entry screen with the settings served by stubs/Server.java (stubs/www/wp-content/uploads/apps/). */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Captured when the test instance is built, before any test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts the entry screen reading the settings of the given folder on the server. */
    private static PantallitaInicio start(String folder) throws Exception {
        // buildActivity only constructs the activity, so _folderId can be set before setup runs
        // onCreate.
        ActivityController<PantallitaInicio> controller = Robolectric.buildActivity(PantallitaInicio.class);
        // getDeclaredField sees only fields declared on PantallitaInicio itself, and a missing
        // field throws NoSuchFieldException.
        Field folderId = PantallitaInicio.class.getDeclaredField("_folderId");
        folderId.setAccessible(true);
        folderId.set(controller.get(), folder);
        return controller.setup().get();
    }

    private static String text(PantallitaInicio screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent click(PantallitaInicio screen, int id) {
        screen.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startShowsTheServedEnglishTexts() throws Exception {
        PantallitaInicio screen = start("fenvolio");
        // The application must be the Myapplication class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Myapplication);
        assertEquals("Welcome to Photo Frames!\nPick a frame and decorate your photos.", text(screen, R.id.textoguayid));
        assertEquals("Start", text(screen, R.id.siBoton));
        assertEquals("Not now", text(screen, R.id.noBoton));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.votarBoton).getVisibility());
        ViewGroup banner = (ViewGroup) screen.findViewById(R.id.startapp_banner);
        // The banner container's first child must be the ad banner view.
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerKeepsItsSizeInDpOnADenseScreen() throws Exception {
        View banner = start("fenvolio").findViewById(R.id.startapp_banner);
        assertEquals(150, banner.getLayoutParams().height);
        assertEquals(900, banner.getLayoutParams().width);
    }

    @Test
    public void spanishLocaleShowsTheSpanishTexts() throws Exception {
        // Set before the screen starts so it loads the Spanish texts; restoreLocale undoes it.
        Locale.setDefault(new Locale("es", "ES"));
        PantallitaInicio screen = start("fenvolio");
        assertEquals("¡Bienvenido a Photo Frames!\nElige un marco y decora tus fotos.", text(screen, R.id.textoguayid));
        assertEquals("Empezar", text(screen, R.id.siBoton));
        assertEquals("Ahora no", text(screen, R.id.noBoton));
    }

    @Test
    public void yesShowsTheAdThenSplashScreenOpensTheMainScreen() throws Exception {
        PantallitaInicio screen = start("fenvolio");
        Intent splash = click(screen, R.id.siBoton);
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());

        // SplashScreen is started with the intent Yes sent. On start it must launch MainActivity
        // and finish, with its interstitial already loaded.
        SplashScreen splashScreen = Robolectric.buildActivity(SplashScreen.class, splash).setup().get();
        Intent main = shadowOf(splashScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splashScreen.isFinishing());
        assertTrue(SplashScreen.interstitialAd.isLoaded());
    }

    @Test
    public void noWithoutForcedExitShowsTheAdThenSplashScreen() throws Exception {
        PantallitaInicio screen = start("fenvolio");
        assertEquals(SplashScreen.class.getName(), click(screen, R.id.noBoton).getComponent().getClassName());
        // Without a forced exit, No leads on to the splash screen and leaves the entry screen
        // open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void noWithForcedExitAndBackKeyCloseTheScreen() throws Exception {
        // "exit" sets exitadFB, "exitappnext" only exitadAppnext: both leave through the exit ad.
        for (String folder : new String[] {"exit", "exitappnext"}) {
            PantallitaInicio screen = start(folder);
            // In each forced-exit folder, No starts nothing and closes the screen; the folder name
            // is the failure message.
            assertNull(click(screen, R.id.noBoton));
            assertTrue(folder, screen.isFinishing());
        }

        PantallitaInicio screen = start("fenvolio");
        // onKeyDown must report the back key as handled and close the screen.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyASingleEntryIsApplied() throws Exception {
        PantallitaInicio screen = start("twice");
        // Two layouts: the layout's texts stay and forceExit stays -1; the single adtype applies.
        assertEquals(screen.getString(R.string.fondaco_message), text(screen, R.id.textoguayid));
        assertEquals(screen.getString(R.string.fondaco_no), text(screen, R.id.noBoton));
        assertEquals(SplashScreen.class.getName(), click(screen, R.id.noBoton).getComponent().getClassName());
    }

    @Test
    public void unreadableSettingsKeepTheDefaults() throws Exception {
        // A folder that cannot be parsed and one that does not exist must both leave the layout's
        // string resources in place.
        for (String folder : new String[] {"broken", "missing"}) {
            PantallitaInicio screen = start(folder);
            assertEquals(screen.getString(R.string.fondaco_message), text(screen, R.id.textoguayid));
            assertEquals(screen.getString(R.string.fondaco_yes), text(screen, R.id.siBoton));
            // admob stays -1: Yes shows no ad and goes nowhere.
            assertNull(click(screen, R.id.siBoton));
        }
    }
}
