// Stand-in for the StartApp SDK's StartAppSDK (ad service; not rebuilt): init does nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
