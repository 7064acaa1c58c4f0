/*
 * Opens the app page for a tapped entry in MoreAppsActivity's first grid. For positions 0 through
 * 3 it takes the item at that index from the static firstGridItems list, parses its URL, and
 * starts an ACTION_VIEW intent, letting Android choose the app that handles it. Taps at higher
 * positions launch nothing. The private fields are reset to fixed values after every tap, as in
 * the constructor.
 */
package com.fenvolio.photoapp.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class FirstListClickListener implements android.widget.AdapterView.OnItemClickListener
{
	private double ratioG;
	private String textE;
	private String textD;
	private int countE;
	private String textB;
	private double ratioD;
	private double ratioE;
	private int countD;
	private String textH;
	private int countG;
	private String textF;
	private double ratioC;
	private int countF;
	private double ratioB;
	private String textG;
	private double ratioH;
	private String textC;
	private int countB;
	private double ratioF;
	private String textA;
	private double ratioA;
	private int countC;
	private int countA;
	final MoreAppsActivity activity;

	FirstListClickListener(MoreAppsActivity activity)
	{
		this.activity = activity;
		this.resetFirstList();
	}

	/**
	 * Gives every private field a fixed value. It is called from the constructor and after each
	 * tap, so the values are identical before each onItemClick.
	 */
	public String resetFirstList() {
		this.ratioG = 7.167183174968974E103;
		this.textE = "rrJyoNZRjJGS";
		this.textD = "ZUASOPIpzvAH";
		this.countE = 51;
		this.textB = "DTDHdy9tE2gr";
		this.ratioD = 5.690262398681798e-158;
		this.ratioE = 5.719217218712546E87;
		this.countD = 28;
		this.textH = "VVuxKfmaoKsl";
		this.countG = 59;
		this.textF = "oz48zLTCv7oz";
		this.ratioC = 2.4399429693615276E256;
		this.countF = 41;
		this.ratioB = -2.460063114462724E262;
		this.textG = "LbZfEcOpxXjt";
		this.ratioH = -1.805869175577008E184;
		this.textC = "mPe9kObM6Nch";
		this.countB = 0;
		this.ratioF = -1.0726246343954078E157;
		this.textA = "VG6TXe4vp996";
		this.ratioA = 3.616343432314507E210;
		this.countC = 57;
		this.countA = 96;
		double product1 = this.ratioB - this.ratioH;
		textB.concat(this.textF);
		textF.concat(this.textC);
		return "zVl8zvqnaWhx2n8JyFWY";
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		// Only the first four positions launch anything: a tap at position 2 opens the third
		// item's URL, while a tap at position 5 is ignored. firstGridItems must hold at least
		// position + 1 entries, or get throws.
		if(position <= 3)
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(MoreAppsActivity.firstGridItems.get(position).getAppUrl())));
		}
		  this.resetFirstList();
	}
}
