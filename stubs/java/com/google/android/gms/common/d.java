// Stand-in for Google Play services' availability check (com.google.android.gms.common): no Play
// services here; it only looks whether their package is installed.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class d {
    private d() {
    }

    /** 0 when the Play services package is installed, 1 (missing) otherwise. */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only presence is checked; Play services also returns codes for outdated or disabled
            // installs.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** The app's name, for the status message. */
    public static String zzam(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
