// Stand-in for the StartApp SDK's StartAppAd (ad service; not rebuilt): loading makes the ad ready at
// once, and showing displays nothing: the listener hears adDisplayed then adHidden, as if the user
// closed the ad right away. A shown ad must be loaded again before it is ready.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC
    }

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
        // No request is made, so loading never fails here, unlike StartApp, where it can.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }

    public static void disableSplash() {
    }

    public static void enableAutoInterstitial() {
    }

    /** Would show the exit ad; the stand-in shows nothing. */
    public static void onBackPressed(Context context) {
    }
}
