/*
 * An Activity subclass that adds no members, so it behaves as Activity.
 */
package com.fenvolio.photoapp.colorPicker;

import android.app.Activity;

public class UnusedActivityTwo extends Activity {
}
