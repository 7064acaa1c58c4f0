package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.x;

import java.util.LinkedList;

/**
 * Lifecycle calls that arrive before the delegate exists are queued as tasks and replayed once
 * zza(s) hands one over through d_3.
 */
public abstract class b {
    private final s d_3;
    a a;
    LinkedList<j> c_3;
    Bundle b;

    public b() {
        this.d_3 = new c(this);
    }

    /**
     * With a delegate present the task runs at once; otherwise it is queued, its bundle merged
     * into the saved state and the delegate requested again on every call.
     */
    private void a(Bundle bundle, j pendingTask) {
        if (this.a != null) {
            pendingTask.zzb(this.a);
            return;
        }
        if (this.c_3 == null) {
            this.c_3 = new LinkedList<>();
        }
        this.c_3.add(pendingTask);
        if (bundle != null) {
            if (this.b == null) {
                // The first bundle is cloned so later changes to the caller's bundle are not seen
                // here.
                this.b = (Bundle) bundle.clone();
            } else {
                this.b.putAll(bundle);
            }
        }
        zza(this.d_3);
    }

    // Drops queued tasks from the end while their state is at or above the given one.
    private void a(int n) {
        // Example: onStop passes 4, so queued tasks whose state is 4 or higher are removed.
        while (!this.c_3.isEmpty() && this.c_3.getLast().getState() >= n) {
            this.c_3.removeLast();
        }
    }

    /**
     * Builds a vertical, wrap-content layout showing the Play services status message; the button
     * is added only when x.zzh returns text.
     */
    public static void zzb(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        int n = com.google.android.gms.common.d.isGooglePlayServicesAvailable(context);
        String s2 = x.zzc(context, n, com.google.android.gms.common.d.zzam(context));
        String s = x.zzh(context, n);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView((View)linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText((CharSequence)s2);
        linearLayout.addView((View)textView);
        if (s != null) {
            Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText((CharSequence)s);
            linearLayout.addView((View)button);
            button.setOnClickListener(new g(context, n));
        }
    }

    public void onCreate(Bundle bundle) {
        this.a(bundle, new e(this, bundle));
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.a(bundle, new f(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Still no delegate after queuing, so the fallback view goes into the same frame the
        // queued task received.
        if (this.a == null) {
            this.zza(frameLayout);
        }
        return frameLayout;
    }

    public void onDestroy() {
        if (this.a != null) {
            this.a.onDestroy();
            return;
        }
        this.a(1);
    }

    public void onDestroyView() {
        if (this.a != null) {
            this.a.onDestroyView();
            return;
        }
        this.a(2);
    }

    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        this.a(bundle2, new d(this, activity, bundle, bundle2));
    }

    public void onLowMemory() {
        if (this.a != null) {
            // Not queued: without a delegate this call is dropped.
            this.a.onLowMemory();
        }
    }

    public void onPause() {
        if (this.a != null) {
            this.a.onPause();
            return;
        }
        this.a(5);
    }

    public void onResume() {
        this.a(null, new i(this));
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (this.a != null) {
            this.a.onSaveInstanceState(bundle);
            return;
        }
        // Without a delegate, the bundles collected while waiting are written out so they are not
        // lost.
        if (this.b != null) {
            bundle.putAll(this.b);
        }
    }

    public void onStart() {
        this.a(null, new h(this));
    }

    public void onStop() {
        if (this.a != null) {
            this.a.onStop();
            return;
        }
        this.a(4);
    }

    protected void zza(FrameLayout frameLayout) {
        com.google.android.gms.a.b.zzb(frameLayout);
    }

    protected abstract void zza(s callback);

    public a zzts() {
        return this.a;
    }
}
