/*
 * Click handler for MoreAppsActivity's close control. It cancels the activity's loadTask when one
 * exists and is not already cancelled, then finishes the activity, so closing never leaves that
 * task marked as running. After each click the private fields are reset to the same fixed values
 * set at construction.
 */
package com.fenvolio.photoapp.app;

import android.view.View;

final class CloseClickListener implements View.OnClickListener
{
	private String textA;
	private double ratioA;
	private String textB;
	private int countA;
	private String textC;
	private String textD;
	private double ratioB;
	private String textE;
	private double ratioC;
	private String textF;
	private String textG;
	private int countB;
	private double ratioD;
	private double ratioE;
	private double ratioF;
	private double ratioG;
	private String textH;
	private double ratioH;
	private int countC;
	private double ratioI;
	private String textI;
	final MoreAppsActivity activity;

	CloseClickListener(MoreAppsActivity activity)
	{
		this.activity = activity;
		this.resetCloser();
	}

	/**
	 * Assigns a fixed value to every private field. It runs from the constructor and again after
	 * each click, so the fields hold the same values at the start of every onClick.
	 */
	public String resetCloser() {
		this.textB = "Za7Mzgx6Nebj";
		this.ratioD = 2.62144E6;
		this.countC = 92;
		this.ratioF = -1.31072E7;
		this.textA = "wVvwhOKYgp6P";
		this.textD = "vI7SnSQIPOsy";
		this.ratioC = -2.8734291391235416E53;
		this.textH = "jbWtdhVQb1Z6";
		this.ratioG = 1.1491393399729176e-185;
		this.textG = "aLt9NlQLsA7n";
		this.countB = 17;
		this.textF = "xh3uN8xQyKbq";
		this.ratioH = -9.643577464676406E301;
		this.ratioE = 2.7250942976052165e-106;
		this.ratioI = -3.60512007250621E137;
		this.textC = "pEobYJ6Lx4nf";
		this.ratioB = -2.4183404440414364E265;
		this.textI = "ioM1fQ3XEqOM";
		this.ratioA = -9.7998327891582E18;
		this.countA = 26;
		this.textE = "wWLQaYQASyYq";
		double subValue = this.ratioI - this.ratioG;
		subValue = this.ratioG - this.ratioC;
		int countSum = this.countB + this.countC;
		textF.concat(this.textB);
		textB.concat(this.textC);
		return "y4kOObZ7ydXwP5zvbs19";
	}

	@Override
	public final void onClick(View view)
	{
		// The null check covers a screen where no load was started, and isCancelled avoids
		// cancelling the same task twice.
		if(this.activity.loadTask != null && !this.activity.loadTask.isCancelled())
		{
			this.activity.loadTask.cancel(true);
		}
		// finish() runs whether or not a task existed, so every click closes the screen.
		this.activity.finish();
		  this.resetCloser();
	}
}
