// Stand-in for the support library's text direction algorithm interface (obfuscated name), used by j and k.
package android.support.v4.d;

interface l {
    /** 0 if the text in [start, start+count) reads right to left, 1 if left to right, 2 if it cannot tell. */
    int checkRtl(CharSequence charSequence, int start, int count);
}
