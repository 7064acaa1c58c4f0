/*
 * Extends FileStore over a main and a reserve cache directory plus a StoreBase, then fills its own
 * fields with fixed values through initValues. Every field is private, and initValues is the only
 * shown code that writes them, so after construction each one holds the constant assigned there.
 */
package com.app.cache.disk.store.impl;

import com.app.cache.model.StoreBase;

import java.io.File;

public final class DiskCache extends FileStore {
    private String indexName;
    private String lockName;
    private int threshold;
    private String hashSalt;
    private int retryCount;
    private double baseWeight;
    private double maxBytes;
    private String sessionKey;
    private String journalName;
    private String prefix;
    private double minDelta;
    private String label;
    private int ttlSeconds;
    private double alphaRatio;
    private int bufferSize;
    private String suffix;
    private int batchSize;
    private double epsilon;
    private String storagePath;
    private double lowWatermark;
    private double decayFactor;
    private String cacheTag;
    private double highWatermark;
    private double loadFactor;
    private double upperLimit;

    /**
     * The FileStore constructor runs before initValues, so while it runs these fields still hold
     * their defaults of zero, 0.0 or null.
     */
    public DiskCache(File cacheDir, File reserveCacheDir, StoreBase storeBase) {
        super(cacheDir, reserveCacheDir, storeBase);
        initValues();
    }

    /**
     * Assigns a fixed constant to every one of the 25 fields, so any later call sets them all back
     * to these same values; the returned string is also fixed and does not depend on the fields.
     */
    public String initValues() {
        this.retryCount = 3;
        this.batchSize = 9;
        this.upperLimit = 1.9033816428515623E288d;
        this.decayFactor = -6.792924845487599E147d;
        this.minDelta = 1.3645714315338658E-173d;
        this.label = "n9PNNYdQLCrL";
        this.sessionKey = "Xn5fmxG45hqB";
        this.hashSalt = "NJWd5o6Y5Xno";
        this.highWatermark = 2.8240139587082175E220d;
        this.prefix = "lptsshijdCkR";
        this.threshold = 88;
        this.alphaRatio = -1.2077153942994625E-231d;
        this.storagePath = "OkLvsHDYKS9c";
        this.indexName = "QlErE5Ki23VW";
        this.suffix = "fRSVtREjQQmX";
        this.lowWatermark = -8.657667377137459E112d;
        this.epsilon = 1.2290966781152684E-157d;
        this.loadFactor = 7.796251209119999E291d;
        this.journalName = "qpFpgcpo43pM";
        this.bufferSize = 71;
        this.maxBytes = 3.2302436013438394E190d;
        this.cacheTag = "Hy3DtOwJoKv1";
        this.baseWeight = -1.4298103907130839E-30d;
        this.ttlSeconds = 38;
        this.lockName = "iGlWVEQMnuys";
        double d = this.lowWatermark - this.baseWeight;
        double d2 = this.baseWeight - this.epsilon;
        double d3 = this.epsilon - this.minDelta;
        return "OHnlzglxmno9VuYo2Ber";
    }
}
