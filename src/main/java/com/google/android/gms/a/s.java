/*
 * Single-method callback, so a listener can be passed wherever a delegate is awaited.
 */
package com.google.android.gms.a;

/**
 * Receives the delegate once it has been created.
 */
public interface s {
    void zza(a delegate);
}
