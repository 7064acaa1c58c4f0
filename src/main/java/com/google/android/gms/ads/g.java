/*
 * A ViewGroup that forwards ad size, unit id, loading, listener, pause, resume and destroy calls
 * to a ba client. It measures and centers its first child. When there is no child, or the child is
 * gone, it reserves space from the ad size instead.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.internal.client.ba;

class g extends ViewGroup {
	private final ba client;

	public g(Context context, int mode) {
		super(context);
		// Only mode 2 gives true for the client's second argument; any other value gives false.
		this.client = new ba(this, mode == 2);
	}

	public void destroy() {
		this.client.destroy();
	}

	public f getAdSize() {
		return this.client.getAdSize();
	}

	public String getAdUnitId() {
		return this.client.getAdUnitId();
	}

	public void loadAd(d request) {
		// The request is converted through zzaG before it reaches the client.
		this.client.zza(request.zzaG());
	}

	// Centers the first child inside this view.
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		View child = getChildAt(0);
		if (child != null && child.getVisibility() != View.GONE) {
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			// Offsets are relative to this view, so left and top are subtracted first. Example: a
			// 320-wide child in a 400-wide view starts at (400 - 320) / 2 = 40; integer division
			// rounds odd gaps down.
			int childLeft = (right - left - width) / 2;
			int childTop = (bottom - top - height) / 2;
			child.layout(childLeft, childTop, width + childLeft, height + childTop);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		View child = getChildAt(0);
		int width;
		if (child != null && child.getVisibility() != View.GONE) {
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			width = child.getMeasuredWidth();
			height = child.getMeasuredHeight();
		} else {
			// With no visible child, the size comes from the ad size in pixels, or is zero in both
			// directions when no size is set.
			f adSize = getAdSize();
			if (adSize != null) {
				Context context = getContext();
				width = adSize.getWidthInPixels(context);
				height = adSize.getHeightInPixels(context);
			} else {
				width = 0;
			}
		}
		// The size is first raised to the suggested minimum and then fitted to the parent's spec;
		// for example, a desired 320 under an AT_MOST 300 spec yields 300.
		int finalWidth = Math.max(width, getSuggestedMinimumWidth());
		int finalHeight = Math.max(height, getSuggestedMinimumHeight());
		setMeasuredDimension(View.resolveSize(finalWidth, widthMeasureSpec), View.resolveSize(finalHeight, heightMeasureSpec));
	}

	public void pause() {
		this.client.pause();
	}

	public void resume() {
		this.client.resume();
	}

	public void setAdListener(a_2 listener) {
		this.client.setAdListener(listener);
		// The listener always reaches setAdListener, and it also reaches zza only when it is an a.
		// Null clears the zza slot too, but a non-null listener that is not an a leaves the
		// earlier zza value in place.
		if (listener != null && listener instanceof a) {
			this.client.zza((a) listener);
		} else if (listener == null) {
			this.client.zza((a) null);
		}
	}

	public void setAdSize(f adSize) {
		this.client.setAdSizes(adSize);
	}

	public void setAdUnitId(String adUnitId) {
		this.client.setAdUnitId(adUnitId);
	}
}
