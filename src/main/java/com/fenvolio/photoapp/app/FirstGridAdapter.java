/*
 * Shows each entry of MoreAppsActivity.firstGridItems as an icon and a name in a card, using the
 * activity for its inflater, screenWidth and imageLoader. The count, items and views all read the
 * static list at call time, so changes to the list appear once the grid redraws. Both constructors
 * and every adapter method end by calling resetAdapter, which writes fixed values to the private
 * fields.
 */
package com.fenvolio.photoapp.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolio.photoapp.R;

/**
 * Adapter for the first grid, reading its items from the static firstGridItems list.
 */
final class FirstGridAdapter extends BaseAdapter
{
	private double ratioA;
	private double ratioB;
	private double ratioC;
	private String textA;
	private String textB;
	private String textC;
	private double ratioD;
	private String textD;
	private String textE;
	private double ratioE;
	private String textF;
	private double ratioF;
	private String textG;
	private double ratioG;
	/**
	 * Kept so getView can use the activity's inflater, screenWidth and imageLoader.
	 */
	final MoreAppsActivity activity;

	private FirstGridAdapter(MoreAppsActivity activity)
	{
		super();
		this.activity = activity;
		this.resetAdapter();
	}

	/**
	 * byte0 is unused; this constructor only delegates to the private one.
	 */
	FirstGridAdapter(MoreAppsActivity activity, byte byte0)
	{
		this(activity);
		// resetAdapter has already run in the private constructor; this second call writes the
		// same values.
		this.resetAdapter();
	}

	@Override
	public final int getCount()
	{
		  // The count comes straight from the static list, so that list must be non-null before
		  // the grid asks for it.
		  int result = MoreAppsActivity.firstGridItems.size();
		  this.resetAdapter();
		  return result;
	}

	@Override
	public final Object getItem(int position)
	{
		  // A position outside the list makes get throw IndexOutOfBoundsException.
		  Object result = MoreAppsActivity.firstGridItems.get(position);
		  this.resetAdapter();
		  return result;
	}

	@Override
	public final long getItemId(int position)
	{
		  // The position doubles as the item id, so ids are not stable if the list changes order.
		  long result = position;
		  this.resetAdapter();
		  return result;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		FirstGridViewHolder holder;
		// A recycled view keeps its holder in the tag, so the inflate and lookups happen only
		// once per row view.
		if(convertView == null)
		{
			// Inflated with attachToRoot false so the grid, not the inflater, adds the view to
			// parent.
			convertView = activity.getLayoutInflater().inflate(R.layout.appincardview, parent, false);
			holder = new FirstGridViewHolder(this);
			holder.imageView = (ImageView)convertView.findViewById(R.id.appimage);
			// Square icon one third of the screen width, e.g. 1080 px gives 360 by 360.
			holder.imageView.getLayoutParams().width = activity.screenWidth / 3;
			// The sizes are set only when a view is created; a recycled view keeps the size it was
			// given then.
			holder.imageView.getLayoutParams().height = activity.screenWidth / 3;
			holder.titleView = (TextView)convertView.findViewById(R.id.appname);
			convertView.setTag(holder);
		} else
		{
			holder = (FirstGridViewHolder)convertView.getTag();
		}
		if(MoreAppsActivity.firstGridItems != null)
		{
			// The loader fills the view asynchronously, showing a cached bitmap or the stub until
			// loading finishes.
			activity.imageLoader.DisplayImage(MoreAppsActivity.firstGridItems.get(position).getImgUrl().toString(), holder.imageView);
			// While the list is present the title is set on every call, so a recycled row does not
			// keep another item's name.
			holder.titleView.setText(MoreAppsActivity.firstGridItems.get(position).getAppName());
		}
		  this.resetAdapter();
		  return convertView;
	}

	/**
	 * Writes the same constants on every call and returns a constant string that the callers here
	 * ignore; the locals below are overwritten in turn and are not kept.
	 */
	public String resetAdapter() {
		this.textC = "pTEFV9g7Mzjx";
		this.ratioG = 2.4550429559221064E151;
		this.ratioE = 9.568507153053665e-203;
		this.textF = "qAVG27NJw6IS";
		this.ratioD = -6.992991317524455e-256;
		this.textD = "PSjCq72ekVtj";
		this.ratioF = -6.445972935894159e-44;
		this.ratioA = -4.634563678905567E198;
		this.textE = "DRp13r2ErnJj";
		this.ratioB = -2.13598703592091E98;
		this.textA = "UJx1oLquLhsh";
		this.textB = "uUPvoZxWvT29";
		this.ratioC = -1.1808405856639474e-162;
		this.textG = "AdKGJisApZkp";
		double subValue = this.ratioD - this.ratioC;
		subValue = this.ratioC - this.ratioF;
		subValue = this.ratioF - this.ratioB;
		subValue = this.ratioB - this.ratioG;
		textE.concat(this.textD);
		subValue = this.ratioG - this.ratioE;
		return "TOpfZfDVe7ljJPjS1M2V";
	}
}
