package com.google.android.gms.a;

import java.util.Iterator;

final class c
implements s {
    final b a;

    c(b owner) {
        this.a = owner;
    }

    /**
     * Stores the delegate, replays every queued task on it, then clears queue and saved bundle.
     */
    @Override
    public final void zza(a delegate) {
        this.a.a = delegate;
        Iterator<j> iterator = this.a.c_3.iterator();
        while (iterator.hasNext()) {
            iterator.next().zzb(this.a.a);
        }
        this.a.c_3.clear();
        this.a.b = null;
    }
}
