// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad is fetched or shown; a loaded ad
// "shows" as a user closing it at once, told to the listener on the main thread after show()
// returns, as the real ad opens after the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler a = new Handler(Looper.getMainLooper());
    private String b;
    private a_2 c;
    private boolean d;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.b = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.c = listener;
    }

    public void loadAd(d request) {
        // Loaded at once with no callback; the SDK fetches an ad over the network, and isLoaded
        // turns true only later.
        this.d = true;
    }

    public boolean isLoaded() {
        return this.d;
    }

    /** Shows the loaded ad once; a new loadAd is needed for the next one. */
    public void show() {
        if (!this.d) {
            return;
        }
        this.d = false;
        this.a.post(new Runnable() {
            @Override
            public void run() {
                a_2 listener = c;
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }
}
