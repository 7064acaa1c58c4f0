/*
 * An Activity subclass that adds no members, so it behaves as a plain Activity.
 */
package com.fenvolio.photoapp.app;

import android.app.Activity;

public class HomeActivity extends Activity{
}
