/*
 * Click listener that sends the user to the Play Store listing for Google Play services through a
 * market Uri.
 */
package com.google.android.gms.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener of the fallback button: opens the store page of Google Play services.
 */
final class g implements View.OnClickListener {
    private final Context a;
    // The availability status the button was made for; only a missing service gets a button.
    private final int b;

    g(Context context, int status) {
        this.a = context;
        this.b = status;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If nothing handles the market Uri, startActivity throws; the exception is caught, so
            // the click simply has no effect.
            this.a.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No store on this device.
        }
    }
}
