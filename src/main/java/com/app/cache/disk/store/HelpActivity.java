/*
 * An Activity subclass that adds no members, inheriting all its behavior.
 */
package com.app.cache.disk.store;

import android.app.Activity;

public class HelpActivity extends Activity {
}
