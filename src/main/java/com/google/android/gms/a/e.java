/*
 * Record that keeps the saved state and replays onCreate with it on a delegate; its state is 1,
 * right after inflation.
 */
package com.google.android.gms.a;

import android.os.Bundle;

/**
 * Queued onCreate.
 */
final class e implements j {
    final b a;
    private final Bundle b;

    e(b owner, Bundle savedInstanceState) {
        this.a = owner;
        this.b = savedInstanceState;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void zzb(a delegate) {
        delegate.onCreate(this.b);
    }
}
