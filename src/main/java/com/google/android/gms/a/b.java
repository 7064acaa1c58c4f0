/*
 * Forwards fragment-style lifecycle calls to a delegate of type a. Until that delegate exists,
 * calls that build state (create, inflate, create view, start, resume) become j tasks, and their
 * bundles are merged into savedState. Calls that tear state down (stop, pause, destroy view,
 * destroy) instead trim tasks from the tail of the queue. Subclasses implement zza(s) to obtain
 * the delegate and hand it to the callback c, which installs it and replays the queue in order.
 */
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.x;

import java.util.LinkedList;

/**
 * Lifecycle calls that arrive before the delegate exists are queued as tasks and replayed once
 * zza(s) hands one over through delegateCallback.
 */
public abstract class b {
    /**
     * Created once in the constructor and passed to zza(s) on every queued call.
     */
    private final s delegateCallback;
    a delegate;
    /**
     * Created lazily by runOrQueue, so it stays null until the first call made without a delegate.
     */
    LinkedList<j> pendingTasks;
    /**
     * Bundles merged before any delegate exists; onSaveInstanceState copies them out, so they are
     * kept if the host saves state before the delegate arrives.
     */
    Bundle savedState;

    public b() {
        this.delegateCallback = new c(this);
    }

    /**
     * With a delegate the task runs at once. Otherwise it is appended, and its bundle is merged
     * into savedState: the first bundle is cloned, and later ones are added with putAll so later
     * keys win. Then zza(s) is asked again for a delegate, which means each queued call repeats
     * that request.
     */
    private void runOrQueue(Bundle bundle, j pendingTask) {
        if (this.delegate != null) {
            pendingTask.zzb(this.delegate);
            return;
        }
        if (this.pendingTasks == null) {
            this.pendingTasks = new LinkedList<>();
        }
        this.pendingTasks.add(pendingTask);
        if (bundle != null) {
            if (this.savedState == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        zza(this.delegateCallback);
    }

    // Drops queued tasks from the end while their state is at or above the given one.
    private void dropQueuedFrom(int state) {
        // Each task reports a state number. For example, with state 4 and queued states 1, 2, 4,
        // 5, the loop removes 5 and then 4 and stops at 2. Only the tail is trimmed, so the loop
        // relies on tasks being queued in rising state order.
        while (!this.pendingTasks.isEmpty() && this.pendingTasks.getLast().getState() >= state) {
            this.pendingTasks.removeLast();
        }
    }

    /**
     * Builds fallback content in the frame: a vertical LinearLayout holding a TextView with the
     * message x.zzc gives for the Play services availability status. A Button is added only when
     * x.zzh returns text for that status, and its listener g receives the context and that status.
     */
    public static void zzb(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        int status = com.google.android.gms.common.d.isGooglePlayServicesAvailable(context);
        String message = x.zzc(context, status, com.google.android.gms.common.d.zzam(context));
        String buttonText = x.zzh(context, status);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setText(message);
        linearLayout.addView(textView);
        if (buttonText != null) {
            Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new g(context, status));
        }
    }

    public void onCreate(Bundle bundle) {
        this.runOrQueue(bundle, new e(this, bundle));
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.runOrQueue(bundle, new f(this, frameLayout, layoutInflater, viewGroup, bundle));
        // If zza(s) delivered the delegate synchronously, the queue has already been replayed, so
        // the fallback content is shown only while the delegate is still missing.
        if (this.delegate == null) {
            this.zza(frameLayout);
        }
        return frameLayout;
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
            return;
        }
        // Without a delegate, every queued task with state 1 or higher is dropped.
        this.dropQueuedFrom(1);
    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
            return;
        }
        this.dropQueuedFrom(2);
    }

    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        this.runOrQueue(bundle2, new d(this, activity, bundle, bundle2));
    }

    /**
     * Not queued: a low-memory call that arrives before the delegate is simply lost.
     */
    public void onLowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
            return;
        }
        this.dropQueuedFrom(5);
    }

    public void onResume() {
        // Passes no bundle, so savedState is left unchanged.
        this.runOrQueue(null, new i(this));
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
            return;
        }
        // If no bundle was ever merged, the outgoing bundle is left untouched.
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void onStart() {
        this.runOrQueue(null, new h(this));
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
            return;
        }
        this.dropQueuedFrom(4);
    }

    /**
     * Overridable hook that chooses the fallback view shown while no delegate exists.
     */
    protected void zza(FrameLayout frameLayout) {
        com.google.android.gms.a.b.zzb(frameLayout);
    }

    /**
     * Must eventually pass a delegate to callback.zza, either synchronously or later.
     */
    protected abstract void zza(s callback);

    /**
     * Returns null until the callback has installed a delegate.
     */
    public a zzts() {
        return this.delegate;
    }
}
