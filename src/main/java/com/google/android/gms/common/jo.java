/*
 * Fills the static array a once, at class load, with one element.
 */
package com.google.android.gms.common;

final class jo {
    static final j[] a;

    static {
        a = new j[] { new jp(j.zzcm("")) };
    }
}
