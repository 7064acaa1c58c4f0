/*
 * Empty Activity subclass with only a public no-argument constructor.
 */
package com.app.cache.model;

import android.app.Activity;

public class HomeActivity extends Activity {
	public HomeActivity() {}
}
