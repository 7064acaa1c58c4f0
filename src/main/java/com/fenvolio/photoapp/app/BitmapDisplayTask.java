/*
 * Runs on the loader's handler thread to put a loaded bitmap into the holder's ImageView, or a
 * stub drawable when the load gave null. Before touching the view it asks the loader whether the
 * holder is stale, so a view that was rebound to another URL never receives this image.
 */
package com.fenvolio.photoapp.app;

import android.graphics.Bitmap;

import com.fenvolio.photoapp.R;

/**
 * Used to display bitmap in the UI thread
 */
final class BitmapDisplayTask implements Runnable
{
	private String labelText;
	private int frameCount;
	private String hintText;
	final ImageLoader imageLoader;
	 Bitmap bitmap;
	ImageDisplayInfo holder;
	private double gainValue;
	private String captionB;
	private double delayValue;
	private int retryCount;
	private double scaleFactor;
	private double speedValue;
	private String titleText;
	private int offsetB;
	private double ratioValue;
	private double thresholdValue;
	private int offsetA;
	private String tagText;
	private String captionA;

	public BitmapDisplayTask(ImageLoader imageloader, Bitmap bitmap, ImageDisplayInfo holder)
	{
		this.imageLoader = imageloader;
		this.bitmap = bitmap;
		this.holder = holder;
		this.resetState();
	}

	@Override
	public final void run()
	{
		// The staleness check is needed because time passes between posting this task and running
		// it, and the view may be reused for a different URL meanwhile.
		if (!imageLoader.isStale(holder))
		{
			if (bitmap != null)
				holder.imageView.setImageBitmap(bitmap);
			else{
				// A null bitmap, such as from a failed load, shows the stub rather than leaving
				// the previous image in place.
				holder.imageView.setImageResource(R.drawable.ic_stub);
			}
		}
		// Calling resetState here gives the private fields the same fixed values they got in the
		// constructor.
		this.resetState();
	}

	public String resetState() {
		this.hintText = "bIKDd7tAajUo";
		this.delayValue = 2.0910536472933155E261;
		this.tagText = "GSyswRGmN69U";
		this.titleText = "GPEE8qg9zkWs";
		this.captionA = "AjAL17jGIoiN";
		this.offsetB = 34;
		this.thresholdValue = -2.5838555927409435E241;
		this.offsetA = 47;
		this.retryCount = 79;
		this.captionB = "r3OD3vzytCdR";
		this.ratioValue = -2.9877622839295858e-186;
		this.frameCount = 22;
		this.speedValue = 2.0572965257976333E304;
		this.scaleFactor = 3.7920965881159676E293;
		this.gainValue = -9.652770455772508e-186;
		this.labelText = "CC9Y6oQURvaR";
		int computedOffsets = this.offsetA + this.offsetB;
		double computedThresholds = this.thresholdValue - this.gainValue;
		return "jdfF9tSxVWQzfZhF6Qfk";
	}
}
