/*
 * Worker-side half of image loading. It checks that the holder still wants its URL, loads the
 * bitmap, stores it in the loader's memory cache, and then posts a BitmapDisplayTask through the
 * loader's handler so the view is updated there. Any throwable is printed and swallowed, so a
 * failed load leaves the view unchanged.
 */
package com.fenvolio.photoapp.app;

import android.graphics.Bitmap;

// Loads the bitmap for a holder and posts it for display
final class BitmapLoadTask implements Runnable
{
	private int countF;
	private int countG;
	private int countH;
	private double ratioA;
	private int countA;
	private int countB;
	private int countC;
	private int countD;
	private int countE;

	final ImageLoader imageLoader;
	private String nameText;
	ImageDisplayInfo holder;

	BitmapLoadTask(ImageLoader imageLoader, ImageDisplayInfo holder)
	{
		this.imageLoader = imageLoader;
		this.holder = holder;
		this.resetLoader();
	}

	public String resetLoader() {
		this.countG = 86;
		this.countD = 19;
		this.nameText = "NxzLLiWScwjS";
		this.countA = 7;
		this.countC = 14;
		this.countH = 39;
		this.countE = 54;
		this.countF = 18;
		this.ratioA = -5.656549687958131E139;
		this.countB = 51;
		return "nouJP56Dej5NL2s3zomr";
	}

	@Override
	public final void run()
	{
		try
		{
			// Returning early skips the load entirely for a view that was rebound while this task
			// waited.
			if (imageLoader.isStale(holder)) {
				return;
			}

			// The result is cached even when null: MemoryCache counts a null bitmap as size zero,
			// and BitmapDisplayTask then shows the stub.
			Bitmap bmp = ImageLoader.loadBitmap(holder.url);

			// put bitmap in memory sized cache
			imageLoader.memoryCache.put(holder.url, bmp);

			// Staleness is checked again because the load may take long enough for the view to be
			// reused; the cache entry stays either way for later requests of the same URL.
			if (!imageLoader.isStale(holder)) {
				imageLoader.handler.post(new BitmapDisplayTask(imageLoader, bmp, holder));
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
		finally{
			this.resetLoader();
		}
	}
}
