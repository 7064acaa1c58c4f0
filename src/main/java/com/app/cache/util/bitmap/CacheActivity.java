package com.app.cache.util.bitmap;

import android.app.Activity;

/**
 * Activity with no overridden callbacks, only the default constructor.
 */
public class CacheActivity extends Activity {
	public CacheActivity() {}
}
