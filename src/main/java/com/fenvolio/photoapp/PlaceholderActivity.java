/*
 * An empty activity subclass that adds no behavior to Activity.
 */
package com.fenvolio.photoapp;

import android.app.Activity;

public class PlaceholderActivity extends Activity  {
}
