/*
 * Checks checkRtl on j.a, j.b and k.a against a string mixing a digit, Latin letters and two
 * Hebrew letters, over full, partial and empty ranges.
 */
package android.support.v4.d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DirectionTest {
    /**
     * Indices: digit at 0, Latin letters at 2 to 4, Hebrew letters at 6 and 7.
     */
    private static final String MIXED = "1 abc \u05d0\u05d1";

    @Test
    public void anyStrongLooksForItsDirection() {
        assertEquals(0, j.a.checkRtl(MIXED, 0, MIXED.length()));
        assertEquals(1, j.b.checkRtl(MIXED, 0, MIXED.length()));
        assertEquals(1, j.a.checkRtl(MIXED, 0, 5));
        assertEquals(2, j.a.checkRtl("12 !", 0, 4));
    }

    @Test
    public void firstStrongTakesFirstDirectionOrMark() {
        assertEquals(1, k.a.checkRtl(MIXED, 0, MIXED.length()));
        // Start 6 with count 2 covers only the two Hebrew letters.
        assertEquals(0, k.a.checkRtl(MIXED, 6, 2));
        // U+202E is the right-to-left override control, followed here by a Latin x.
        assertEquals(0, k.a.checkRtl("\u202ex", 0, 2));
        assertEquals(2, k.a.checkRtl("12 !", 0, 4));
        // A count of 0 gets the same 2 as the letter-free "12 !".
        assertEquals(2, k.a.checkRtl(MIXED, 2, 0));
    }
}
