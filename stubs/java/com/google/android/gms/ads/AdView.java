// Stand-in for the Google Mobile Ads SDK's banner AdView: the base ad view g with a client (ba)
// that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends g {
    public AdView(Context context) {
        super(context, 1);
    }
}
