/*
 * Empty Activity subclass; it declares only a no-argument constructor.
 */
package com.app.cache.util;

import android.app.Activity;

public class ProfileActivity extends Activity {
	public ProfileActivity() {}


}
