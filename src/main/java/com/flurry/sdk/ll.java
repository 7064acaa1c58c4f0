package com.flurry.sdk;

import java.lang.ref.WeakReference;

/**
 * Only the public fields a, b, c and d carry state; aoyEsJjD alone sets the private ones.
 */
public final class ll extends kg {

    private int zmDggG;

    private int VtXyJr;

    private String UeUJut;
    private int YQf6fI;

    private int Cargb9;

    private double bAYg5x;

    private double oKlujh;
    public int c;

    private String m6TaVL;

    private int lRs7kz;

    public long d;

    public lk b;

    public WeakReference a;

    public ll() {
        super("com.flurry.android.sdk.FlurrySessionEvent");
        // Runs for its field assignments only; the returned string is discarded.
        aoyEsJjD();
    }

    /**
     * Assigns fixed values to the filler fields; the computed results are not used.
     */
    public String aoyEsJjD() {
        double k;
        int j;
        lRs7kz = 0x13;
        VtXyJr = 37;
        YQf6fI = 63;
        bAYg5x = 4.6970851655476665E110;
        oKlujh = 1.8696057347150202E185;
        Cargb9 = 82;
        m6TaVL = "kF8B21yDKXDC";
        zmDggG = 0x3d;
        UeUJut = "IZXO6IFiXY2u";
        // concat returns a new string, so UeUJut itself keeps its value.
        UeUJut.concat(m6TaVL);
        j = zmDggG + YQf6fI;
        k = bAYg5x - oKlujh;
        return "hRH3BJCXA7SLu2wUVf7K";
    }
}
