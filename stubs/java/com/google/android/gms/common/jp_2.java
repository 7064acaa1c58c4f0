// Stand-in for one of Google Play services' known certificates (obfuscated name), used by jo.
package com.google.android.gms.common;

final class jp_2 extends j {
    final byte[] bytes;

    jp_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
