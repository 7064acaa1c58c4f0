/*
 * Record that replays onStart on a delegate; state 4 orders it after create view and before
 * resume.
 */
package com.google.android.gms.a;

/**
 * Queued onStart.
 */
final class h implements j {
    final b a;

    h(b owner) {
        this.a = owner;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void zzb(a delegate) {
        delegate.onStart();
    }
}
