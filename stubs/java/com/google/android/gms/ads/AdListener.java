// Stand-in for the Google Mobile Ads SDK's AdListener under its full name; the callbacks are a_2's.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
}
