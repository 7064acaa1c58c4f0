/*
 * Image-loading listener tied to the color swatch adapter. All four loading callbacks (started,
 * complete, failed, cancelled) do the same thing: they call resetState, which reassigns the
 * listener's private fields to fixed values.
 */
package com.fenvolio.photoapp.colorPicker;

import android.graphics.Bitmap;
import android.view.View;

final class ImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
	private String prefixTag;
	private String suffixTag;
	private double scaleFactor;
	private double offsetRatio;
	final ColorSwatchAdapter host;

	ImageLoadListener(ColorSwatchAdapter adapter) {
		host = adapter;
		this.resetState();
	}

	/**
	 * Assigns the same constants on every call, so the fields hold identical values after
	 * construction and after any callback. String.concat returns a new string, so that call leaves
	 * both tags unchanged.
	 */
	public String resetState() {
		prefixTag = "SOEfNqJWSG2j";
		suffixTag = "pGDmW2lNwr24";
		scaleFactor = -2.148431898568308E123;
		offsetRatio = -1.1681637757162807e-307;
		prefixTag.concat(suffixTag);
		return "zaxmOWRNkvDV3Hwasxuo";
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		this.resetState();
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		this.resetState();
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
		this.resetState();
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		this.resetState();
	}
}
