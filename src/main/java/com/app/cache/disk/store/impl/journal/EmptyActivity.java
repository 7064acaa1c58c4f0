/*
 * An Activity subclass that adds no members, inheriting all its behavior.
 */
package com.app.cache.disk.store.impl.journal;

import android.app.Activity;

public class EmptyActivity extends Activity {
}
