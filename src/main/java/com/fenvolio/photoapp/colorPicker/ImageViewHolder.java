/*
 * RecyclerView row holder for the color swatch adapter. It looks up the row's circleImg ImageView
 * once in the constructor and keeps it in circleImage, so binding code in this package can reach
 * it directly. resetDefaults fills a set of private fields with fixed values.
 */
package com.fenvolio.photoapp.colorPicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenvolio.photoapp.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Package-visible so classes in this package can set the row image. It is null if the inflated
	 * row has no circleImg view.
	 */
	ImageView circleImage;
	private int firstIndex;
	private double firstScale;
	private int secondIndex;
	private String secondTag;
	private double secondScale;
	private double thirdScale;
	private int thirdIndex;
	private double fourthScale;
	private String thirdTag;
	private String fourthTag;
	private int fifthIndex;
	private int sixthIndex;
	private int seventhIndex;
	private double fifthScale;
	private int eighthIndex;
	private String firstTag;
	private int ninthIndex;
	private int tenthIndex;
	private String fifthTag;
	private int eleventhIndex;
	final ColorSwatchAdapter host;

	public ImageViewHolder(ColorSwatchAdapter adapter, View view) {
		super(view);
		host = adapter;
		// The cast assumes circleImg is an ImageView; any other view type makes this line throw
		// ClassCastException.
		circleImage = (ImageView) view.findViewById(R.id.circleImg);
		this.resetDefaults();
	}

	/**
	 * Assigns the same constants on each call and returns a fixed string. The local sum is not
	 * stored, and each concat returns a new string, so the tag fields keep the values set here.
	 */
	public String resetDefaults() {
		firstIndex = 70;
		firstScale = -2.3921267882634162e-204;
		secondIndex = 41;
		secondTag = "iW9qD4kTe4bq";
		secondScale = 3.634960005725386e-49;
		thirdScale = -1.6670036082199636E241;
		thirdIndex = 98;
		fourthScale = 5.669217460760084e-98;
		thirdTag = "tH4ONkpRVI6K";
		fourthTag = "s7ddhUGVpbdp";
		fifthIndex = 79;
		sixthIndex = 46;
		seventhIndex = 74;
		fifthScale = -9.840252457850897E262;
		eighthIndex = 55;
		firstTag = "ljjQP93W4ULa";
		ninthIndex = 83;
		tenthIndex = 30;
		fifthTag = "MgsScJX3yvkH";
		eleventhIndex = 93;
		firstTag.concat(fifthTag);
		int indexSum = this.seventhIndex + this.ninthIndex;
		this.fifthTag.concat(this.secondTag);
		this.secondTag.concat(this.thirdTag);
		this.thirdTag.concat(this.fourthTag);
		return "J5ObTfetZb8hIfVo4vKV";
	}
}
