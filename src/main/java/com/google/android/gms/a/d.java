/*
 * Record that keeps the onInflate arguments and replays them on whatever delegate is passed to
 * zzb.
 */
package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;

/**
 * Queued onInflate.
 */
final class d implements j {
    final b a;
    private final Activity b;
    private final Bundle c;
    private final Bundle d;

    d(b owner, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.a = owner;
        this.b = activity;
        this.c = attrs;
        this.d = savedInstanceState;
    }

    @Override
    public final int getState() {
        // 0 puts inflation first in j's ordering, ahead of create at 1.
        return 0;
    }

    @Override
    public final void zzb(a delegate) {
        delegate.onInflate(this.b, this.c, this.d);
    }
}
