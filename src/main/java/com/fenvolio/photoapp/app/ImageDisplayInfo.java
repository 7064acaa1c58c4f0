/*
 * Pairs an image URL with the ImageView that should show it, along with the ImageLoader handling
 * the request. BitmapLoadTask and BitmapDisplayTask pass this object to the loader's staleness
 * check before loading and again before displaying. url and imageView are public fields, set here
 * in the constructor.
 */
package com.fenvolio.photoapp.app;

import android.widget.ImageView;

/**
 * Stores our holder for bitmap to load
 */
final class ImageDisplayInfo {
       private int sizeA;
	private int sizeD;
	final ImageLoader imageLoader;
	private String prefixText;
	private int sizeE;
	public String url;
	public ImageView imageView;
	private int padding;
	private double weightC;
	private double weightB;
	private String middleText;
	private double weightA;
	private String suffixText;
	private int indexB;
	private int indexA;
	private int sizeB;
	private int sizeC;

	public ImageDisplayInfo(ImageLoader imageLoader, String photourl, ImageView imageview)
	{
		this.imageLoader = imageLoader;
		url = photourl;
		imageView = imageview;
		this.resetHolder();
	}

	/**
	 * Assigns fixed values to the private fields; in this class it runs from the constructor. It
	 * does not touch url, imageView or imageLoader, so the request pairing is unaffected.
	 */
	public String resetHolder() {
		this.prefixText = "pvSi9Caw3zDY";
		this.weightA = -9.9488661754688e-75;
		this.weightB = 1.4045029064076595e-95;
		this.sizeD = 37;
		this.middleText = "D6mmBK1HkTHC";
		this.sizeA = 15;
		this.indexA = 42;
		this.indexB = 96;
		this.sizeE = 28;
		this.padding = 49;
		this.suffixText = "DWv8UVi27KA3";
		this.weightC = -3.111507638930571e-59;
		this.sizeB = 72;
		this.sizeC = 58;
		double weightSum = this.weightB - this.weightC;
		double weightDiff = this.weightC - this.weightA;
		int sizeSum = this.sizeB + this.sizeA;
		int sizeSum2 = this.sizeA + this.sizeE;
		prefixText.concat(this.middleText);
		middleText.concat(this.suffixText);
		return "K9iacHSUMqnHBHONiX6d";
	}
}
