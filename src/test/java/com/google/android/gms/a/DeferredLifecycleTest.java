/*
 * Checks what the test expects of an anonymous subclass of b that is driven through create,
 * createView, start, resume and pause while no delegate exists: those calls are held and handed
 * over only once a delegate arrives. The subclass keeps the s passed to zza instead of acting on
 * it, so the test decides when the delegate comes, and calling that s with a Recorder triggers the
 * replay. Recorder logs every callback as a string, so both the order and the calls that were
 * dropped are checked with one list comparison.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeferredLifecycleTest {

    @Test
    public void callsBeforeTheDelegateAreQueuedThenReplayed() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array, because the anonymous class can only write to a local through an
        // effectively final reference.
        final s[] callback = new s[1];
        b helper = new b() {
            @Override
            protected void zza(s c) {
                callback[0] = c;
            }
        };
        Bundle state = new Bundle();
        state.putString("k", "v");
        helper.onCreate(state);
        // The returned FrameLayout is kept so the test can watch its single child change from the
        // fallback to the delegate's view.
        FrameLayout frame = (FrameLayout) helper.onCreateView(LayoutInflater.from(context), null, null);
        helper.onStart();
        helper.onResume();
        helper.onPause();
        // Without a delegate the fallback message shows, and the collected state is handed out.
        assertEquals(1, frame.getChildCount());
        Bundle out = new Bundle();
        // Asked before any delegate exists, the saved state is the bundle given to onCreate, so
        // "k" comes back as "v"; the absence of a "save" entry in Recorder later shows that the
        // delegate was never asked.
        helper.onSaveInstanceState(out);
        assertEquals("v", out.getString("k"));

        Recorder delegate = new Recorder(context);
        // Handing over the delegate is what triggers the replay of the held calls.
        callback[0].zza(delegate);
        // onPause dropped the queued resume; the rest is replayed in order.
        assertEquals("[create v, createView, start]", delegate.calls.toString());
        assertEquals(1, frame.getChildCount());
        // The delegate's view replaces the fallback rather than being added beside it.
        assertSame(delegate.view, frame.getChildAt(0));

        // With the delegate in place, calls go straight through and are appended after the
        // replayed ones.
        helper.onResume();
        helper.onStop();
        assertEquals("[create v, createView, start, resume, stop]", delegate.calls.toString());
    }

    /**
     * Records each callback by name; view is the single instance returned from onCreateView, so
     * the test can compare identity.
     */
    static final class Recorder implements a {
        final List<String> calls = new ArrayList<>();
        final View view;

        Recorder(Context context) {
            view = new View(context);
        }

        @Override public void onInflate(Activity activity, Bundle attrs, Bundle saved) { calls.add("inflate"); }
        /**
         * Reads from saved, so the replayed onCreate must carry a bundle, and "create v" shows
         * that it has the contents given at the first onCreate.
         */
        @Override public void onCreate(Bundle saved) { calls.add("create " + saved.getString("k")); }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
            calls.add("createView");
            return view;
        }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroyView() { calls.add("destroyView"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onLowMemory() { calls.add("lowMemory"); }
        @Override public void onSaveInstanceState(Bundle out) { calls.add("save"); }
    }
}
