/*
 * Declares an Activity subclass with no fields or methods of its own.
 */
package com.fenvolio.photoapp.recyclerview;

import android.app.Activity;

public class StubActivity extends Activity {
}
