/*
 * Exercises GPUImage under Robolectric: construction is refused unless ActivityManager reports
 * OpenGL ES 2.0. Once that is reported through the shadow, applying a lookup filter must give a
 * new bitmap of the input's size with its pixels in place.
 */
package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GPUImageTest {

    @Test
    public void needsOpenGlEs2() {
        try {
            // Only IllegalStateException counts as passing; any other exception fails the test,
            // and a normal return reaches fail().
            new GPUImage(RuntimeEnvironment.getApplication());
            fail("no OpenGL ES 2.0 reported, yet GPUImage was made");
        } catch (IllegalStateException expected) {
            // The device reports version 0 until told otherwise.
        }
    }

    @Test
    public void filteredBitmapHasTheImageSize() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo ci = new ConfigurationInfo();
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor in the lower,
        // so 0x20000 is 2.0.
        ci.reqGlEsVersion = 0x20000;
        // Set before GPUImage is built, because the first test shows that the check happens at
        // construction.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(ci);
        GPUImage gpuImage = new GPUImage(app);

        Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        image.setPixel(3, 4, Color.RED);
        GPUImageLookupFilter lookup = new GPUImageLookupFilter();
        // An 8x8 all-transparent lookup bitmap, since a new ARGB_8888 bitmap is zero-filled.
        lookup.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        gpuImage.setImage(image);
        gpuImage.setFilter(lookup);

        Bitmap result = gpuImage.getBitmapWithFilterApplied();
        // The result must be a new bitmap, not the input handed back.
        assertNotSame(image, result);
        assertEquals(30, result.getWidth());
        assertEquals(20, result.getHeight());
        // The red pixel at (3,4) must arrive at the same spot, so the output is neither flipped
        // nor shifted.
        assertEquals(Color.RED, result.getPixel(3, 4));
    }
}
