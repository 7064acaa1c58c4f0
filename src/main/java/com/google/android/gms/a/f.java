/*
 * Record that keeps the onCreateView arguments and, when replayed, swaps the delegate's view into
 * the frame; its state is 2, between create and start.
 */
package com.google.android.gms.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Queued onCreateView: the delegate's view replaces whatever the frame shows meanwhile.
 */
final class f implements j {
    final b a;
    private final FrameLayout b;
    private final LayoutInflater c;
    private final ViewGroup d;
    private final Bundle e;

    f(b owner, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.a = owner;
        this.b = frameLayout;
        this.c = layoutInflater;
        this.d = container;
        this.e = savedInstanceState;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void zzb(a delegate) {
        // The frame is cleared first, so it ends up holding only the delegate's view rather than
        // that view beside whatever it showed before.
        this.b.removeAllViews();
        this.b.addView(delegate.onCreateView(this.c, this.d, this.e));
    }
}
