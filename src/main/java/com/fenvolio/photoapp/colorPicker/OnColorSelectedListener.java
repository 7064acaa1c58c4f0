/*
 * Receives a chosen color; the second overload adds a Boolean flag.
 */
package com.fenvolio.photoapp.colorPicker;

public interface OnColorSelectedListener {
	void onColorSelected(int color);
	void onColorSelected(int color, Boolean fromButton);
}
