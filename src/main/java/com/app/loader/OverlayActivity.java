/*
 * Empty Activity subclass with only a public no-argument constructor.
 */
package com.app.loader;

import android.app.Activity;

public class OverlayActivity extends Activity {
	public OverlayActivity() {}
}
