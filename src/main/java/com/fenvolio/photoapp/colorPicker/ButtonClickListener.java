/*
 * Turns clicks on a ColorPickerDialog's buttons into results: the positive button reads the
 * picker's color and reports it through the dialog's callback, and the negative button dismisses
 * the dialog. It reads the dialog's colorPicker and callback fields at click time, so both must be
 * set by then.
 */
package com.fenvolio.photoapp.colorPicker;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {
	/**
	 * Only the reference is stored here; the dialog's fields are read on click, after its
	 * constructor has finished.
	 */
	final ColorPickerDialog dialog;

	ButtonClickListener(ColorPickerDialog dialog) {
		this.dialog = dialog;
		resetState();
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int id) {
		// Ids other than positive and negative, such as BUTTON_NEUTRAL, match no case and are
		// ignored.
		switch (id) {
		case DialogInterface.BUTTON_POSITIVE:
			// getColor packs the picker's HSV into an opaque ARGB int; for example hue 0,
			// saturation 1 and value 1 give 0xFFFF0000.
			int color = dialog.colorPicker.getColor();

			// Both overloads are called in turn, the second with true boxed to Boolean.
			dialog.callback.onColorSelected(color);
			dialog.callback.onColorSelected(color, true);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			// AlertDialog also closes itself after a button listener returns, so the positive
			// branch needs no dismiss of its own.
			dialogInterface.dismiss();
			break;
		}
		resetState();
	}

	private double scratchValue1;
	private String scratchText5;
	private double scratchValue2;
	private String scratchText3;
	private double scratchValue4;
	private String scratchText2;
	private int scratchCount1;
	private String scratchText6;
	private double scratchValue7;
	private String scratchText8;
	private int scratchCount2;
	private String scratchText4;
	private double scratchValue8;
	private double scratchValue3;
	private String scratchText1;
	private double scratchValue6;
	private String scratchText9;
	private String scratchText7;
	private double scratchValue5;
	private double scratchValue9;
	private int scratchCount3;
	private int scratchCount4;
	private int scratchCount5;
	private int scratchCount6;
	private int scratchCount7;
	private int scratchCount8;
	private int scratchCount9;

	public String resetState() {
		 this.scratchText2 = "fRzpNcwPFe9Z";
		 this.scratchText6 = "JqTk76P4BIcV";
		 this.scratchValue8 = 2.078474273609248E+222D;
		 this.scratchCount8 = 13;
		 this.scratchText3 = "XFHgWUHalAJL";
		 this.scratchValue7 = -8.393824269311061E+127D;
		 this.scratchCount4 = 12;
		 this.scratchCount2 = 74;
		 this.scratchText9 = "FUnvG5IpTDfv";
		 this.scratchCount6 = 39;
		 this.scratchText5 = "QTrUtuTGuSE5";
		 this.scratchText4 = "kr7gCXEHwSx6";
		 this.scratchCount9 = 84;
		 this.scratchValue2 = -8.398302157815533E-240D;
		 this.scratchText8 = "CfycnDLFGRkZ";
		 this.scratchValue4 = -4.903985730770844E+56D;
		 this.scratchText7 = "x8Kr8jLWAQqw";
		 this.scratchValue9 = -1.0284403483257538E+62D;
		 this.scratchValue3 = -7.738993275917286E-136D;
		 this.scratchValue1 = -1.5696543154206047E-104D;
		 this.scratchCount3 = 44;
		 this.scratchCount7 = 23;
		 this.scratchValue6 = -1.4634864036535721E+43D;
		 this.scratchCount5 = 82;
		 this.scratchValue5 = 1.5664873807660228E-228D;
		 this.scratchText1 = "WQC8iWkghfhT";
		 this.scratchCount1 = 55;
		 int i = this.scratchCount8 + this.scratchCount1;
		 String str5 = this.scratchText9.concat(this.scratchText5);
		 int j = this.scratchCount1 + this.scratchCount3;
		 int k = this.scratchCount3 + this.scratchCount4;
		 int m = this.scratchCount4 + this.scratchCount5;

		 return "NNIECf7ZQWyEHko3Plky";
		}

}
