/*
 * Checks how AdView measures and lays out under Robolectric. With a visible child it takes the
 * child's size when unconstrained and centres the child inside whatever size it is given. With no
 * child, or only a GONE one, it falls back to the ad size converted from dp by screen density,
 * still limited by an AT_MOST spec from the parent.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdViewLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void measuresToItsChildAndCentresIt() {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        View child = new View(context);
        adView.addView(child, new ViewGroup.LayoutParams(300, 40));

        // Unspecified on both axes leaves the child's 300x40 layout params to decide the size.
        adView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(300, adView.getMeasuredWidth());
        assertEquals(40, adView.getMeasuredHeight());

        adView.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        // Centring in 320x100: left is (320-300)/2 = 10 and top is (100-40)/2 = 30, so the child
        // spans 10..310 by 30..70.
        adView.layout(0, 0, 320, 100);
        assertEquals(10, child.getLeft());
        assertEquals(30, child.getTop());
        assertEquals(310, child.getRight());
        assertEquals(70, child.getBottom());
    }

    @Test
    public void withoutAVisibleChildMeasuresToTheAdSize() {
        AdView adView = new AdView(context);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        adView.measure(unspecified, unspecified);
        // With no child and no ad size yet, the view measures 0x0.
        assertEquals(0, adView.getMeasuredWidth());
        assertEquals(0, adView.getMeasuredHeight());

        View child = new View(context);
        // GONE children are skipped, so the ad size takes over even though this child asks for
        // 300x40.
        child.setVisibility(View.GONE);
        adView.addView(child, new ViewGroup.LayoutParams(300, 40));
        adView.setAdSize(AdSize.BANNER);
        adView.measure(unspecified, unspecified);
        float density = context.getResources().getDisplayMetrics().density;
        // The expected size is computed as rounded dp times density, so the check holds at
        // whatever density the test runs.
        assertEquals(Math.round(320 * density), adView.getMeasuredWidth());
        assertEquals(Math.round(50 * density), adView.getMeasuredHeight());
        // The parent's limit caps the wanted width.
        adView.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST), unspecified);
        assertEquals(100, adView.getMeasuredWidth());
    }
}
