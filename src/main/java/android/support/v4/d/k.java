/*
 * Returns the first value other than 2 that i.access$700 gives for a character's directionality in
 * [start, start+count), else 2.
 */
package android.support.v4.d;

final class k implements l {
    public static final k a = new k();

    private k() {
    }

    @Override
    public final int checkRtl(CharSequence charSequence, int start, int count) {
        int end = count + start;
        int result = 2;
        while (start < end && result == 2) {
            result = i.access$700(Character.getDirectionality(charSequence.charAt(start)));
            start++;
        }
        return result;
    }
}
