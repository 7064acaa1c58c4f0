package com.fenvolio.photoapp.colorPicker;

/**
 * On OK, the single-argument method is called first, then this two-argument one with true.
 */
public abstract interface OnColorSelectedListener {
	public abstract void onColorSelected(int color);
	public abstract void onColorSelected(int color, Boolean b);
}
