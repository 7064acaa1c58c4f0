// Stand-in for Google Play services' status texts (com.google.android.gms.common.internal): plain
// English texts for the fallback shown while Play services are not available.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class x {
    private x() {
    }

    /** The message for an availability status; null when the services are available. */
    public static String zzc(Context context, int status, String appName) {
        if (status == 0) {
            return null;
        }
        return status == 1
                ? appName + " needs Google Play services, which this device does not have."
                : appName + " cannot use Google Play services (status " + status + ").";
    }

    /** The fallback button's text, or null when no button helps. */
    public static String zzh(Context context, int status) {
        return status == 1 ? "Get Google Play services" : null;
    }
}
