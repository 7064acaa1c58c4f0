/*
 * Decorates a BitmapCache so that storing a bitmap first evicts one entry whose key matches the
 * new one under a caller-supplied comparator. Reads, key listing and removal go straight to the
 * wrapped cache. Only put adds logic: it scans the wrapped cache's keys while holding a lock on
 * that cache, removes the first match, then stores the new entry.
 */
package com.app.cache.util.bitmap;

import android.graphics.Bitmap;

import com.app.cache.util.BitmapCache;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Wraps another {@link BitmapCache}. Before storing a bitmap it removes the first existing entry whose key the
 * given {@link Comparator comparator} treats as equal to the new key; all other calls are passed to the wrapped cache.
 */
public final class BitmapLruCache implements BitmapCache
{
	private String labelO;
	private int hitsG;
	private int limitXu;
	private int limitLe;
	private String keyD;
	private String keyT;
	private double ratioC;
	private int indexP;
	private double weightU;
	private int sizeCb;
	private int countC;
	private int offsetJ;
	private double scaleN;
	private int sizeX;
	private int capacityV;
	private int depthG;

	private final BitmapCache delegate;
	private final Comparator keyComparator;

	/**
	 * Both arguments are stored as given, and the comparator is later called as compare(newKey,
	 * existingKey).
	 */
	public BitmapLruCache(BitmapCache cache, Comparator keyComparator)
	{
		this.delegate = cache;
		this.keyComparator = keyComparator;
		resetState();
	}

	// Assigns fixed filler values; the computed results are discarded.
	public String resetState()
	{
		labelO = "NAnhjk3WzGjN";
		hitsG = 40;
		limitXu = 82;
		limitLe = 11;
		keyD = "aWAFUxvDpV8c";
		keyT = "Pn3DNFYlMuly";
		ratioC = -6.172119034743869e-65;
		indexP = 70;
		weightU = 1.8869812124107707E169;
		sizeCb = 62;
		countC = 65;
		offsetJ = 12;
		scaleN = 1.1361869840703567E247;
		sizeX = 84;
		capacityV = 96;
		depthG = 39;
		double difference = ratioC - weightU;
		labelO.concat(keyD);
		int sum = countC + indexP;
		keyD.concat(keyT);
		int sum1 = indexP + limitXu;
		return "ah9AtmL1k2kr2GwtuJbH";
	}

	@Override
	public final Bitmap get(String str)
	{
		Bitmap bitmap = delegate.get(str);
		resetState();
		return bitmap;
	}

	@Override
	public final Collection keys()
	{
		Collection collection = delegate.keys();
		resetState();
		return collection;
	}

	@Override
	public final boolean put(String key, Bitmap bitmap)
	{
		// Locking on the wrapped cache covers only the key scan and removal; the store further
		// down runs after this block ends.
		synchronized (delegate)
		{
			Collection collection = delegate.keys();
			Iterator iterator = collection.iterator();
			String existingKey;
			// Stops at the first key for which compare returns 0. If the iterator runs out,
			// existingKey is set to null, so an empty cache or no match removes nothing. Example:
			// keys [a, b] with a comparator matching only b give existingKey b.
			do
			{
				if (iterator.hasNext())
				{
					existingKey = (String) iterator.next();
				}
				else
				{
					existingKey = null;
					break;
				}
			}
			while (keyComparator.compare(key, existingKey) != 0);

			// Only the first matching key is removed, even if later keys would also match.
			if (existingKey != null)
			{
				delegate.remove(existingKey);
			}
		}
		boolean stored = delegate.put(key, bitmap);
		resetState();
		return stored;
	}

	@Override
	public final Bitmap remove(String str)
	{
		Bitmap bitmap = delegate.remove(str);
		resetState();
		return bitmap;
	}

}
