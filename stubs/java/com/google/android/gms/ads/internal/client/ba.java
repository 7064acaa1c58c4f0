// Stand-in for the Google Mobile Ads SDK's ad view client (internal.client.ba): keeps the ad view's
// size, unit id, listeners and last request, and serves no ad.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.f;

public final class ba {
    private final ViewGroup a;
    // True for mode 2 of the ad view; no ad is served either way.
    private final boolean b;
    private f[] c;
    private String d;
    private a_2 e;
    private a f;
    private d g;

    public ba(ViewGroup adView, boolean flag) {
        this.a = adView;
        this.b = flag;
    }

    public void destroy() {
        this.g = null;
    }

    public f getAdSize() {
        return this.c == null ? null : this.c[0];
    }

    public void setAdSizes(f... adSizes) {
        this.c = adSizes;
        // The ad view measures to its ad size.
        this.a.requestLayout();
    }

    public String getAdUnitId() {
        return this.d;
    }

    public void setAdUnitId(String adUnitId) {
        this.d = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.e = listener;
    }

    public void zza(a clickListener) {
        this.f = clickListener;
    }

    public void zza(d request) {
        this.g = request;
    }

    public void pause() {
    }

    public void resume() {
    }
}
