/*
 * Empty Activity subclass; it adds nothing and inherits all Activity behaviour.
 */
package com.fenvolio.photoapp.colorPicker;

import android.app.Activity;

public class ColorPickerTipsActivity extends Activity {
}
