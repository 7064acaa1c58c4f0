/*
 * Empty Activity subclass; it declares only a no-argument constructor.
 */
package com.app.cache.model;

import android.app.Activity;

public class SettingsActivity extends Activity {
	public SettingsActivity() {}
}
