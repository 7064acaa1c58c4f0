// Stand-in for the Google Mobile Ads SDK's AdListener under its short name a_2 (AdListener extends
// it): the callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
