/*
 * An Activity subclass that adds no members, inheriting all its behavior.
 */
package com.app.cache.disk.store.impl;

import android.app.Activity;

public class SearchActivity extends Activity {
}
