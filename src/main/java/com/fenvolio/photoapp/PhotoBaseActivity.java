/*
 * A public, non-final Activity subclass that declares no members of its own.
 */
package com.fenvolio.photoapp;

import android.app.Activity;

public class PhotoBaseActivity extends Activity {
}
