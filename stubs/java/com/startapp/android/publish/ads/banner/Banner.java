// Stand-in for the StartApp SDK's banner view (ad service; not rebuilt): an empty view that shows nothing.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {

    public Banner(Activity activity) {
        // Loads and shows no ad, unlike StartApp's banner.
        super(activity);
    }
}
