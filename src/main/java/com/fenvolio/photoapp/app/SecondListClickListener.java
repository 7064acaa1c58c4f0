/*
 * Opens the app page for a tapped entry in MoreAppsActivity's second grid. Positions 0 through 3
 * take the item at that index from the static secondGridItems list and start an ACTION_VIEW intent
 * with its URL; higher positions do nothing. The private fields are reset to fixed values after
 * every tap and in the constructor.
 */
package com.fenvolio.photoapp.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class SecondListClickListener implements android.widget.AdapterView.OnItemClickListener
{
	private int countF;
	private double ratioB;
	private double ratioC;
	private int countG;
	private String textF;
	private double ratioD;
	private double ratioG;
	private int countE;
	private String textD;
	private double ratioE;
	private int countD;
	private String textE;
	private int countA;
	private String textC;
	private int countB;
	private double ratioF;
	private double ratioA;
	private String textA;
	private String textB;
	private String textG;
	private int countC;
	final MoreAppsActivity activity;

	/**
	 * Keeps the activity so taps can launch intents from it.
	 */
	SecondListClickListener(MoreAppsActivity activity)
	{
		this.activity = activity;
		this.resetSecondList();
	}

	/**
	 * Gives every private field a fixed value, so each onItemClick starts with the same values.
	 * The local sums are computed from the just-assigned fields and the return value is a fixed
	 * string.
	 */
	public String resetSecondList() {
		this.countF = 95;
		this.ratioB = 7.995221804069355E226;
		this.ratioC = 4.081387162304512E15;
		this.countG = 25;
		this.textF = "lNeIUhGrkbfF";
		this.ratioD = -5.215911806878834e-91;
		this.ratioG = 1.2974834576528463e-276;
		this.textG = "AR65nWZwfPoC";
		this.textD = "v9VNXengRgEs";
		this.countD = 90;
		this.ratioE = 1.2972962011975679E293;
		this.countE = 72;
		this.textE = "sC4eTfk5g8lD";
		this.countA = 44;
		this.textC = "zWV3cxZlSRDn";
		this.countB = 54;
		this.ratioF = 3.843999542751554e-144;
		this.ratioA = -2.7670116110564327E19;
		this.textA = "aDRbv2aE5mxL";
		this.textB = "MDmkMP7XrCAK";
		this.countC = 66;
		int countSum = this.countB + this.countE;
		countSum = this.countE + this.countA;
		countSum = this.countA + this.countC;
		double productSum = this.ratioB - this.ratioG;
		productSum = this.ratioG - this.ratioA;
		productSum = this.ratioA - this.ratioC;
		countSum = this.countC + this.countD;
		return "RjMlaVQVS7tcSocoJdQA";
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		// A tap at position 1 opens the second item's URL; a tap at position 4 or beyond launches
		// nothing. If no installed app handles the parsed URL, startActivity throws
		// ActivityNotFoundException, and this handler does not catch it.
		if(position <= 3)
		{
			// Reads the static secondGridItems list, so the list must hold at least position + 1 entries
			// when tapped.
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(MoreAppsActivity.secondGridItems.get(position).getAppUrl())));
		}

		  this.resetSecondList();
	}
}
