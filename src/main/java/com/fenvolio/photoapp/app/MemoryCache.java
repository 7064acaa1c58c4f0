/*
 * Bitmap cache keyed by URL with a byte budget; BitmapLoadTask stores each loaded image here. The
 * map is a synchronized LinkedHashMap in access order, so iteration starts at the least recently
 * used entry. put evicts from that end until the running total fits the limit. currentSize is that
 * running total, kept in step by put and clear.
 */
package com.fenvolio.photoapp.app;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryCache
{
	private String keyA;
	private int sizeA;
	private String keyB;
	private String keyC;
	private int sizeB;
	private double factorC;
	private double factorA;
	private double factorB;
	private Map cache;
	private long currentSize;
	private long maxSize;

	public MemoryCache()
	{
		//use 1/4 of available heap size by default
		cache = Collections.synchronizedMap(new LinkedHashMap(10, 1.5F, true));
		// This 1,000,000-byte default is replaced at once by setLimit with a quarter of the JVM's
		// maximum heap; for example, a 256 MB heap gives a 64 MB limit.
		this.maxSize = 1000000L;
		this.currentSize = 0L;
		this.setLimit(Runtime.getRuntime().maxMemory() / 4L);
		this.resetCache();
	}

	/**
	 * Changes only maxSize: existing entries are not trimmed until the next put exceeds the new
	 * limit.
	 */
	public void setLimit(long limit)
	{
		this.maxSize = limit;
		Log.i("MemoryCache", (new StringBuilder("MemoryCache will use up to ")).append((double)maxSize / 1024.0D / 1024.0D).append("MB").toString());
		this.resetCache();
	}

	private static long sizeOf(Bitmap bitmap)
	{
		// Size is bytes per row times the number of rows: a 100x100 ARGB_8888 bitmap has 400 row
		// bytes, giving 40,000. A null bitmap counts as 0.
		long result = bitmap != null? (long)(bitmap.getRowBytes() * bitmap.getHeight()) : 0L;
		return result;
	}

	public String resetCache() {
		this.keyB = "afYxBGMc9u39";
		this.keyC = "vP4u2MxDHnD2";
		this.keyA = "V4hMIkBIhhLz";
		this.sizeB = 32;
		this.sizeA = 86;
		this.factorA = 0.0001373291015625;
		this.factorB = 9.543885808426284E181;
		this.factorC = 1.7922284000240088e-58;
		int totalSize = this.sizeB + this.sizeA;
		double totalFactor = this.factorB - this.factorC;
		totalFactor = this.factorC - this.factorA;
		keyA.concat(this.keyB);
		return "JrHxFeC5ZAopF9wKMSzr";
	}

	/**
	 * Since the map is in access order, a successful get marks the entry as most recently used,
	 * which moves it to the end that eviction reaches last. An unknown URL returns null.
	 */
	public final Bitmap get(String url)
	{
		Bitmap result = null;
		try {
			if (!this.cache.containsKey(url)) {
				result = null;
			}
			else
				result = (Bitmap) this.cache.get(url);
		} catch (NullPointerException ex){
			ex.printStackTrace();
		}finally{
			this.resetCache();
		}
		return result;
	}

	public final void put(String url, Bitmap bitmap)
	{
		try
		{
			// Subtracting the old bitmap's size before replacing it keeps currentSize equal to the
			// sum of the stored sizes when the same URL is put twice.
			if (cache.containsKey(url))
				currentSize -= sizeOf((Bitmap)cache.get(url));
			cache.put(url, bitmap);
			currentSize += sizeOf(bitmap);
			Log.i("MemoryCache", (new StringBuilder("cache size=")).append(currentSize).append(" length=").append(cache.size()).toString());
			if (currentSize > maxSize)
			{
				// Eviction walks from the least recently used entry. With a limit of 100 and
				// entries of 40, 40 and 40 (total 120), removing the first leaves 80 and stops. If
				// the new bitmap alone exceeds the limit, every entry is removed, including the
				// new one.
				Iterator iterator = cache.entrySet().iterator();
				do
				{
					if (!iterator.hasNext())
						break;
					java.util.Map.Entry  entry = (java.util.Map.Entry)iterator.next();
					currentSize -= sizeOf((Bitmap)entry.getValue());
					iterator.remove();
					if (currentSize <= maxSize)
						break;
				} while(true);
				Log.i("MemoryCache", (new StringBuilder("Clean cache. New size ")).append(cache.size()).toString());
			}
		}
		catch(Throwable throwable)
		{
			throwable.printStackTrace();
		}
		finally{
			this.resetCache();
		}
	}

	/**
	 * Empties the map and zeroes the running total together, so later puts start counting from
	 * zero.
	 */
	public final void clear()
	{
		try
		{
			cache.clear();
			currentSize = 0L;
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
		}
		this.resetCache();
	}
}
