/*
 * Record that replays onResume on a delegate; state 5 is the last step in j's ordering.
 */
package com.google.android.gms.a;

/**
 * Queued onResume.
 */
final class i implements j {
    final b a;

    i(b owner) {
        this.a = owner;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void zzb(a delegate) {
        delegate.onResume();
    }
}
