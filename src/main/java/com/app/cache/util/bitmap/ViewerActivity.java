package com.app.cache.util.bitmap;

import android.app.Activity;

/**
 * Activity with no overridden callbacks, only the default constructor.
 */
public class ViewerActivity extends Activity {
	public ViewerActivity() {}
}
