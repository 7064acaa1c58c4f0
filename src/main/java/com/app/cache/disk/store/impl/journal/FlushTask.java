/*
 * A Callable that, holding the DiskStore's monitor, trims the store by size then by count and
 * rebuilds it when needsRebuild says so. call returns doFlush's result, always null, and both
 * methods then reset the task's own fields through initValues.
 */
package com.app.cache.disk.store.impl.journal;

import java.io.IOException;
import java.util.concurrent.Callable;

final class FlushTask implements Callable {
    private int spinLimit;
    private int queueCapacity;
    private double backoffScale;
    private int pollDelay;
    private int flushInterval;
    private int pauseMillis;
    private String lastState;
    private int maxRetries;
    private int idleLimit;
    private int timeoutSeconds;
    private int syncEvery;
    private int warmupCount;
    final DiskStore store;

    FlushTask(DiskStore diskStore) {
        this.store = diskStore;
        initValues();
    }

    public String initValues() {
        this.maxRetries = 75;
        this.flushInterval = 21;
        this.warmupCount = 73;
        this.timeoutSeconds = 14;
        this.queueCapacity = 47;
        this.spinLimit = 82;
        this.pauseMillis = 2;
        this.syncEvery = 25;
        this.idleLimit = 98;
        this.lastState = "X77lQ6avFqDJ";
        this.pollDelay = 42;
        this.backoffScale = 2.1545516652742138E216d;
        return "JFnCsqlzgMtnCAAna6gy";
    }

    @Override
    public final Object call() throws IOException {
        Object call;
        // An IOException from doFlush leaves call before initValues runs.
        call = doFlush();
        initValues();
        return call;
    }

    // Trims the store and rebuilds it when required, if it is open.
    public final Void doFlush() throws IOException {
        DiskStore diskStore = this.store;
        // Trims, rebuild check and counter reset cannot interleave with other code synchronized on
        // this DiskStore.
        synchronized (diskStore) {
            if (this.store.journal != null) {
                this.store.trimSize();
                this.store.trimCount();
                if (this.store.needsRebuild()) {
                    this.store.rebuild();
                    // Reached only after rebuild returns normally; if it throws, the reset is
                    // skipped and the lock is released.
                    DiskStore.resetRedundantOpCount(this.store);
                }
            }
        }
        initValues();
        return null;
    }
}
