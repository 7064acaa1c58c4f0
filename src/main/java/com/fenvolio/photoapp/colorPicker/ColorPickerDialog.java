/*
 * Builds an AlertDialog around a ColorPicker that starts at initialColor and is centred in a
 * RelativeLayout. OK and Cancel share one ButtonClickListener, which reads the package-private
 * callback and colorPicker fields to report the chosen color.
 */
package com.fenvolio.photoapp.colorPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public final class ColorPickerDialog extends AlertDialog {

	final OnColorSelectedListener callback;
	ColorPicker colorPicker;
	/**
	 * Created during field initialisation, before the constructor assigns callback; this works
	 * because the listener reads the dialog's fields only on click.
	 */
	private DialogInterface.OnClickListener listener = new ButtonClickListener(this);
	private double scratchValue1;
	private String scratchText1;
	private String scratchText2;
	private double scratchValue2;
	private int scratchCount1;

	public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener callback) {
		super(context);
		this.callback = callback;

		RelativeLayout dialogLayout = new RelativeLayout(context);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		colorPicker = new ColorPicker(context);
		// The color is set before the view is attached, so the first draw already shows it.
		colorPicker.setColor(initialColor);

		dialogLayout.addView(colorPicker, layoutParams);

		this.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), listener);
		this.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), listener);

		this.setView(dialogLayout);

		this.resetDefaults();
	}

	public String resetDefaults() {
		 this.scratchText2 = "EzykuEwT3S3s";
		 this.scratchValue1 = -5.458288568312853E-264D;
		 this.scratchText1 = "tqUSGBJdJu3o";
		 this.scratchValue2 = -1.5031262700067296E-292D;
		 this.scratchCount1 = 72;

		 return "UnIkxYstVcWbyMOuBbRL";
		}
}
