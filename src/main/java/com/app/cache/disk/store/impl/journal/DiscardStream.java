/*
 * An OutputStream that keeps none of the bytes written to it: each write(int) only reassigns the
 * stream's private fields through initValues. Flush and close come unchanged from OutputStream,
 * and only code in this package can create one.
 */
package com.app.cache.disk.store.impl.journal;

import java.io.OutputStream;

final class DiscardStream extends OutputStream {
    private double ceilValue;
    private String nameTag;
    private int bufferLimit;
    private double drainRatio;
    private String sinkKey;
    private String tagName;
    private String idTag;
    private double maxValue;
    private double deltaValue;
    private String sinkMode;
    private double floorValue;
    private String pathTag;
    private String sinkTag;
    private double scaleFactor;
    private String labelText;
    private double minRatio;
    private double sampleRate;
    private int blockSize;
    private int windowSize;
    private String modeName;
    private int chunkSize;
    private double offsetValue;

    /**
     * Fields are set here once before any write, so they never hold their defaults after
     * construction.
     */
    DiscardStream() {
        initValues();
    }

    /**
     * Sets all 22 fields to fixed constants and returns a fixed string, so repeated calls leave
     * the same state.
     */
    public String initValues() {
        this.sampleRate = 2.392537302040576E15d;
        this.idTag = "wLRrQieJi5Ed";
        this.maxValue = 4.0771232718216193E278d;
        this.modeName = "SmLpicdNbkgL";
        this.scaleFactor = 1.424047269444609E-305d;
        this.nameTag = "p7xbS8xX6dJo";
        this.windowSize = 34;
        this.offsetValue = -5.80284393415022E25d;
        this.minRatio = 5.612805891193611E-50d;
        this.sinkMode = "mrsMnjYSyrU6";
        this.bufferLimit = 63;
        this.ceilValue = -2.1977052495243674E272d;
        this.tagName = "tgpCNLNOgav6";
        this.labelText = "xdh9KSkILOaI";
        this.floorValue = -9.00182417171439E150d;
        this.deltaValue = -3.0277412731513154E-52d;
        this.blockSize = 93;
        this.chunkSize = 73;
        this.pathTag = "ajkEY8bIGRSx";
        this.sinkTag = "ZmVt6NHMB5ij";
        this.drainRatio = -8.371489682243225E-104d;
        this.sinkKey = "iycAx74Cf5Ho";
        int i = this.blockSize + this.windowSize;
        double d = this.deltaValue - this.minRatio;
        int i2 = this.windowSize + this.chunkSize;
        return "SyA2fVUEdPEGeDN2wpSP";
    }

    /**
     * The byte is ignored; since OutputStream's array writes call write(int) per byte, writing n
     * bytes runs initValues n times.
     */
    @Override
    public final void write(int i) {
        initValues();
    }
}
