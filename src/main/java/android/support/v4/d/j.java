package android.support.v4.d;

/**
 * Holds one boolean flag; a and b are the only instances, with the flag set and cleared.
 */
final class j implements l {
    public static final j a = new j(true);
    public static final j b = new j(false);
    private final boolean lookForRtl;

    private j(boolean lookForRtl) {
        this.lookForRtl = lookForRtl;
    }

    /**
     * Scans [start, start+count). With lookForRtl set, the first 0 returns at once, and 1 only if no 0
     * appears. Without lookForRtl the roles swap. Returns 2 if neither appears.
     */
    @Override
    public final int checkRtl(CharSequence charSequence, int start, int count) {
        boolean found = false;
        // A non-positive count skips the loop, so the result is 2.
        int end = count + start;
        int result = 2;
        for (int index = start; index < end; index++) {
            switch (i.access$800(Character.getDirectionality(charSequence.charAt(index)))) {
                case 0:
                    if (!this.lookForRtl) {
                        found = true;
                        break;
                    }
                    return 0;
                case 1:
                    if (this.lookForRtl) {
                        found = true;
                        break;
                    }
                    return 1;
                default:
                    break;
            }
        }
        if (!found) {
            return result;
        }
        return this.lookForRtl ? 1 : 0;
    }
}
