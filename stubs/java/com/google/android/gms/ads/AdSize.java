// Stand-in for the Google Mobile Ads SDK's AdSize under its full name; the sizes live in f.
package com.google.android.gms.ads;

public final class AdSize extends f {
    public static final f BANNER = a;

    public AdSize(int width, int height) {
        super(width, height);
    }
}
