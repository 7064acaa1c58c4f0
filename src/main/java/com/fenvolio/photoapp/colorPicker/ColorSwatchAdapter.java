/*
 * Feeds a RecyclerView one circular swatch per entry in colors, each entry a drawable resource id.
 * onCreateViewHolder inflates R.layout.circleimageview into an ImageViewHolder. onBindViewHolder
 * sizes its circleImage and asks ImageLoaderManager's loader to show the matching drawable URI.
 * The untyped RecyclerView overrides cast and forward to typed methods that do the work.
 */
package com.fenvolio.photoapp.colorPicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolio.photoapp.R;
import com.fenvolio.photoapp.ImageLoaderManager;

public final class ColorSwatchAdapter extends RecyclerView.Adapter {
	Context context;
	ImageLoaderManager imageLoader;
	int imageSize;
	int extraSize;
	/**
	 * The caller's array is stored by reference, and its length is the item count.
	 */
	int[] colors;

	public ColorSwatchAdapter(Context context, int[] imgList, int imageSize, int extraSize) {
		this.colors = imgList;
		this.context = context;
		this.imageLoader = new ImageLoaderManager(context);
		this.imageSize = imageSize;
		this.extraSize = extraSize;

		resetDefaults();
	}

	private double scratchValue1;
	private double scratchValue2;
	private String scratchText1;
	private String scratchText2;
	private int scratchCount1;
	private String scratchText3;
	private int scratchCount2;
	private double scratchValue3;
	private int scratchCount3;
	private int scratchCount4;
	private int scratchCount5;
	private int scratchCount6;

	public String resetDefaults() {
		 this.scratchText2 = "HEzzGDNFtn8x";
		 this.scratchCount3 = 48;
		 this.scratchCount6 = 3;
		 this.scratchCount1 = 33;
		 this.scratchCount2 = 62;
		 this.scratchCount4 = 78;
		 this.scratchValue2 = -2.2476589562275144E+146D;
		 this.scratchText1 = "O6je3I9eoi91";
		 this.scratchText3 = "xjuEVHOHw1z3";
		 this.scratchValue1 = 5.070602400912918E+30D;
		 this.scratchCount5 = 54;
		 this.scratchValue3 = -1.2394907433245876E-302D;
		 int i = this.scratchCount2 + this.scratchCount4;
		 int j = this.scratchCount4 + this.scratchCount3;
		 String str2 = this.scratchText2.concat(this.scratchText3);
		 String str3 = this.scratchText3.concat(this.scratchText1);
		 double d = this.scratchValue2 - this.scratchValue1;

		 return "rzTlwK5zXWc7fzZd52CE";
		}

	@Override
	public final int getItemCount() {
		int size = colors.length;
		resetDefaults();
		return size;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// Holders here come from onCreateViewHolder, which returns ImageViewHolder, so the cast
		// holds.
		onBindViewHolder((ImageViewHolder) viewHolder, position);
		resetDefaults();
	}

	public final void onBindViewHolder(ImageViewHolder viewHolder, int position) {

		// The swatch is square at one fourteenth of imageSize, so 1400 gives 100 pixels; with
		// integer division, sizes below 14 give 0.
		viewHolder.circleImage.getLayoutParams().width = imageSize / 14;
		viewHolder.circleImage.getLayoutParams().height = imageSize / 14;

		Log.v("   position   ", "   =================              " + position);
		// Load the drawable resource into the swatch view
		imageLoader.imageLoader.displayImage("drawable://" + colors[position], viewHolder.circleImage, null, new ImageLoadListener(this));

		resetDefaults();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		ImageViewHolder viewHolder = createImageViewHolder(viewGroup, viewType);
		resetDefaults();
		return viewHolder;
	}

	public final ImageViewHolder createImageViewHolder(ViewGroup viewGroup, int viewType) {

		// attachToRoot is false because RecyclerView attaches item views itself.
		View itemView = LayoutInflater.from(context).inflate(R.layout.circleimageview, viewGroup, false);

		ImageViewHolder viewHolder = new ImageViewHolder(this, itemView);

		resetDefaults();
		return viewHolder;
	}
}
