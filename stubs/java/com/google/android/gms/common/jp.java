// Stand-in for one of Google Play services' known certificates (obfuscated name), used by jo.
package com.google.android.gms.common;

final class jp extends j {
    final byte[] bytes;

    jp(byte[] bytes) {
        this.bytes = bytes;
    }
}
