// Stand-in for the Google Mobile Ads SDK's AdSize under its short name f (AdSize extends it; f.a is
// AdSize.BANNER): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    /** The 320x50 banner. */
    public static final f a = new f(320, 50);

    private final int b;
    private final int c;

    f(int width, int height) {
        this.b = width;
        this.c = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(this.b * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(this.c * context.getResources().getDisplayMetrics().density);
    }
}
