/*
 * Empty Activity subclass with only a public no-argument constructor.
 */
package com.app.cache.util;

import android.app.Activity;

public class LoginActivity extends Activity {
	public LoginActivity() {}
}
