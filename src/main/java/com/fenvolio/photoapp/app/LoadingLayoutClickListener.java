/*
 * Click listener for the loading layout of MoreAppsActivity; every click only reassigns its
 * private fields to the same fixed values through resetListener.
 */
package com.fenvolio.photoapp.app;

import android.view.View;

/**
 * Click handler with no effect beyond resetting its own private fields.
 */
final class LoadingLayoutClickListener implements View.OnClickListener
{
		private int valueA;
		private int valueB;
		private int valueC;
		private double ratioA;
		private int valueD;
		private int valueE;
		private int valueF;
		private String textA;
		private int valueG;
	final MoreAppsActivity activity;

	LoadingLayoutClickListener(MoreAppsActivity activity)
	{
		this.activity = activity;
		// Called at construction so the fields hold their fixed values from the start.
		this.resetListener();
	}

	/**
	 * Reads no outside state, so every call leaves the same values and returns the same string.
	 */
	public String resetListener() {
		this.textA = "HrwEARI49qMA";
		this.valueA = 78;
		this.valueG = 5;
		this.valueB = 12;
		this.valueD = 51;
		this.ratioA = -0.1953125;
		this.valueE = 22;
		this.valueF = 91;
		this.valueC = 65;
		return "bFITpfG4aWSA41iQEfUX";
	}

	@Override
	public final void onClick(View view)
	{
		  // The click triggers no navigation or other action.
		  this.resetListener();
	}
}
