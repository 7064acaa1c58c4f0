/*
 * Each queued record reports its place in the lifecycle and replays its one call when zzb receives
 * a delegate.
 */
package com.google.android.gms.a;

/**
 * A lifecycle call held back until the delegate exists; the state orders it in the lifecycle
 * (0 inflate, 1 create, 2 create view, 4 start, 5 resume).
 */
interface j {
    int getState();

    void zzb(a delegate);
}
