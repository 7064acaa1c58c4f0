/*
 * Empty Activity subclass with only a public no-argument constructor.
 */
package com.app.cache.util;

import android.app.Activity;

public class SplashActivity extends Activity {
	public SplashActivity() {}
}
