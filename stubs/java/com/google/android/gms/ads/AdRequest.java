// Stand-in for the Google Mobile Ads SDK's AdRequest under its full name; the request is d.
package com.google.android.gms.ads;

public final class AdRequest extends d {
    AdRequest() {
    }

    public static final class Builder extends e {
        @Override
        public AdRequest build() {
            return (AdRequest) super.build();
        }
    }
}
