/*
 * Adapts the share sheet list to a BaseAdapter over ShareAppInfo entries. getView inflates
 * item_layout and sizes the icon to a seventh of the activity's displayWidth. It then sets the
 * icon background and the app name, picks a name colour by matching the app name, and attaches a
 * ShareClickListener carrying the row position. That listener reads items and activity back
 * through this adapter, so the list's contents and order at click time decide which app the image
 * is shared with.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for the share sheet, one row per ShareAppInfo in items.
 */
public final class ShareAppAdapter extends BaseAdapter {
    Context context;
    final FinalScreenActivity activity;
    ArrayList<ShareAppInfo> items;
    LayoutInflater inflater;
    private int cellCount;
    private String hintText;
    private int tint;
    private int columnWidth;
    private double baseValue;
    private int stepValue;
    private double offsetY;
    private String nameSuffix;
    private double ratioExtra;
    private int groupSize;
    private double spanValue;
    private int itemGap;
    private int cornerRadius;
    private int lineWidth;
    private String captionText;
    private int borderSize;
    private String tagText;

    public ShareAppAdapter(FinalScreenActivity finalScreenActivity, Context context, ArrayList<ShareAppInfo> shareItems) {
        this.activity = finalScreenActivity;
        this.context = context;
        this.items = shareItems;
        // Obtains the inflater once from the constructor's context and reuses it in every getView
        // call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resetState();
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        cellCount = 96;
        columnWidth = 63;
        tint = 66;
        hintText = "o62yo13JTqud";
        baseValue = -6.230756230241793E34d;
        stepValue = 17;
        offsetY = -7.97466470888981e-305d;
        nameSuffix = "J5VSrbWakBrF";
        ratioExtra = 3.643385506322362e-169d;
        groupSize = 16;
        spanValue = -3.432398830065305E158d;
        itemGap = 5;
        cornerRadius = 99;
        lineWidth = 80;
        captionText = "bNK5183kMkwN";
        borderSize = 8;
        tagText = "pJIEVrvwxCgI";
        double d = this.baseValue - this.spanValue;
        this.nameSuffix.concat(this.tagText);
        this.tagText.concat(this.hintText);
        d = this.spanValue - this.ratioExtra;
        return "G7xzXeZe8oY7sE1GPTF4";
    }

    @Override
    public final int getCount() {
        int size = this.items.size();
        resetState();
        return size;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the ShareAppInfo at the given position typed as Object. An out-of-range position
        // throws IndexOutOfBoundsException from ArrayList.
        Object item = this.items.get(position);
        resetState();
        return item;
    }

    @Override
    public final long getItemId(int position) {
        resetState();
        // The position doubles as the row id, so an id follows its slot, not the entry, if items
        // is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Each call inflates a new row view in place of the recycled view passed in, and fills a
        // new holder for it.
        ShareItemHolder shareItemHolder = new ShareItemHolder(this);
        // Inflated with a null parent, so the root's XML layout attributes are not turned into
        // layout params for the list.
        view = this.inflater.inflate(R.layout.item_layout, null);
        shareItemHolder.iconView = (ImageView) view.findViewById(R.id.shareicon);
        shareItemHolder.nameView = (TextView) view.findViewById(R.id.appnametv);
        // The icon is square, with each side displayWidth / 7 in integer division. A width of 1080
        // gives 154 pixels.
        shareItemHolder.iconView.getLayoutParams().height = this.activity.displayWidth / 7;
        shareItemHolder.iconView.getLayoutParams().width = this.activity.displayWidth / 7;
        shareItemHolder.iconView.setBackgroundResource(this.items.get(position).getIcon());
        shareItemHolder.nameView.setText(this.items.get(position).getAppName());
        // All rows share the static typeface held by EditingActivity.
        shareItemHolder.nameView.setTypeface(EditingActivity.textTypeface);
        // The name colour comes from a case-insensitive match of the app name against six names,
        // checked in this order. Any other name gets the grey #a9a8a8.
        if (this.items.get(position).getAppName().equalsIgnoreCase("Pinterest")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#e72638"));
        } else if (this.items.get(position).getAppName().equalsIgnoreCase("Facebook")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#5d84c2"));
        } else if (this.items.get(position).getAppName().equalsIgnoreCase("LinkedIn")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#47c3ee"));
        } else if (this.items.get(position).getAppName().equalsIgnoreCase("WhatsApp")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#20b384"));
        } else if (this.items.get(position).getAppName().equalsIgnoreCase("Instagram")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#7b482c"));
        } else if (this.items.get(position).getAppName().equalsIgnoreCase("Google+")) {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#e84c5f"));
        } else {
            shareItemHolder.nameView.setTextColor(Color.parseColor("#a9a8a8"));
        }
        // The listener captures this row's position, not the ShareAppInfo, and looks the entry up
        // again in items when clicked.
        shareItemHolder.iconView.setOnClickListener(new ShareClickListener(this, position));
        resetState();
        return view;
    }
}
