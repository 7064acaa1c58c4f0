/*
 * Defines a kg subclass with four public fields: an int, a long, an lk reference and a
 * WeakReference. Its constructor passes a fixed name up to kg and then runs aoyEsJjD to give the
 * private fields constant values. The nested enum a has no constants. It serves only to hold five
 * int codes, 1 through 5, which a() hands out as a fresh array.
 */
package com.flurry.sdk;

import java.lang.ref.WeakReference;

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

    /**
     * Held weakly, so the referent can still be collected; anyone reading it must handle get()
     * returning null.
     */
    public WeakReference a;

    public ll() {
        super("com.flurry.android.sdk.FlurrySessionEvent");
        // Runs only after super returns, so the private fields hold their fixed values by the time
        // construction ends; the returned string is discarded here.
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
        UeUJut.concat(m6TaVL);
        j = zmDggG + YQf6fI;
        k = bAYg5x - oKlujh;
        // The return value is a constant and depends on none of the fields set above.
        return "hRH3BJCXA7SLu2wUVf7K";
    }

    public enum a {
        /**
         * The lone semicolon closes an empty constant list, so the enum has no instances and its
         * private constructor is never invoked.
         */
        ;

        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
        public static final int e = 5;
        /**
         * Holds the five codes in ascending order, so index i holds code i + 1.
         */
        private static final int[] f = {a, b, c, d, e};

        private String E5xXdI;
        private int H7Jlpi;
        private String HXy6qV;
        private String Imyqi6;
        private int LkhtqD;
        private String Ls1ma7;
        private String T46PgE;
        private int TQxoMy;
        private double UmGYQh;
        private double V8om91;
        private double Z4jqWJ;
        private int aMDQoN;
        private String bjOKaD;
        private double dmHdkM;
        private String gsp2ki;
        private double hvx57t;
        private String ny9jbF;
        private double otTeai;
        private double tdPPVA;
        private double wyCmWE;
        private int xaCMHA;

        private a() {
        }

        public static int[] a() {
            // Hands out a copy so callers cannot change the shared static array; each call
            // allocates a new five-element array.
            return f.clone();
        }

        // Assigns fixed values to the filler fields; the computed results are not used.
        public String U1UTc8RT() {
            aMDQoN = 26;
            bjOKaD = "pyVgOfRbRhHi";
            Ls1ma7 = "BOpt2s4MdvAP";
            xaCMHA = 25;
            UmGYQh = -5.6412324245775924e-276;
            gsp2ki = "u1oNxQbLRMsg";
            otTeai = -1.0145682788526975E145;
            Z4jqWJ = -9.120728477853114e-117;
            hvx57t = -2.897817305224548e-70;
            TQxoMy = 87;
            HXy6qV = "zMLFB7DO1npO";
            Imyqi6 = "rNkoruP8krcM";
            wyCmWE = 1.2090635977132222e-76;
            E5xXdI = "jTK7Uioh4jAx";
            T46PgE = "xQTgvQcAFUCF";
            dmHdkM = -3.0955973103669145e-135;
            V8om91 = 2.5101175034567544E275;
            tdPPVA = -8.894358555745383E298;
            H7Jlpi = 27;
            ny9jbF = "rH4wtWqK42XP";
            LkhtqD = 4;
            double first = UmGYQh - dmHdkM;
            int sum = xaCMHA + TQxoMy;
            double second = dmHdkM - hvx57t;
            double third = hvx57t - Z4jqWJ;
            int total = TQxoMy + H7Jlpi;
            return "DhgTJ7I3SpL7bbQNpz9y";
        }
    }
}
