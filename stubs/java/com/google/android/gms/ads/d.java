// Stand-in for the Google Mobile Ads SDK's AdRequest under its short name d (AdRequest extends it):
// the app sets no targeting, so a request carries nothing.
package com.google.android.gms.ads;

public abstract class d {
    d() {
    }

    /** The request as the ad client takes it. */
    final d zzaG() {
        return this;
    }
}
