// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder under its short name e
// (AdRequest.Builder extends it).
package com.google.android.gms.ads;

public class e {
    public d build() {
        return new AdRequest();
    }
}
