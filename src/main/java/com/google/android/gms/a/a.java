/*
 * Callbacks that mirror a fragment's lifecycle, from onInflate to onSaveInstanceState. The queued
 * records d, e, f, h and i replay the first five of them on an instance, and f places the view
 * returned by onCreateView into its frame.
 */
package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The delegate that b forwards the lifecycle calls to once it exists.
 */
public interface a {
    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle outState);
}
