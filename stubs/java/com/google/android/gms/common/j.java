// Stand-in for Google Play services' certificate holder base (obfuscated name), used by jo.
package com.google.android.gms.common;

import java.nio.charset.Charset;

abstract class j {
    /** The string's characters as bytes, one byte each (ISO-8859-1). */
    static byte[] zzcm(String s) {
        return s.getBytes(Charset.forName("ISO-8859-1"));
    }
}
