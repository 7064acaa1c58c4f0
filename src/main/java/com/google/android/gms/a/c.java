/*
 * Callback that installs a delegate on its owner b, runs the owner's queued tasks against it in
 * order, and then clears both the queue and the saved bundle.
 */
package com.google.android.gms.a;

import java.util.Iterator;

final class c
implements s {
    final b a;

    c(b owner) {
        this.a = owner;
    }

    @Override
    public final void zza(a delegate) {
        this.a.delegate = delegate;
        Iterator<j> iterator = this.a.pendingTasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().zzb(this.a.delegate);
        }
        this.a.pendingTasks.clear();
        this.a.savedState = null;
    }
}
