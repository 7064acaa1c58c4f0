/*
 * Feeds the second grid of MoreAppsActivity from the static secondGridItems list, one card per app
 * with its image and name. getView inflates a card only when no recycled view exists, sizes its
 * image from activity.screenWidth and keeps a SecondGridViewHolder in the view's tag. Every call
 * then has activity.imageLoader show the app's image URL and sets the name. Each adapter method
 * also calls resetAdapterDefaults, which reassigns three private fields to fixed values.
 */
package com.fenvolio.photoapp.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolio.photoapp.R;

/**
 * Adapter for the second grid. It reads MoreAppsActivity.secondGridItems directly on every call,
 * so list changes show only when the grid re-reads the adapter, for example after setAdapter in
 * AppListLoader.
 */
final class SecondGridAdapter extends BaseAdapter {
    final MoreAppsActivity activity;
    private int cardPadding;
    private int gap;
    private int itemSize;

    private SecondGridAdapter(MoreAppsActivity activity) {
        super();
        this.activity = activity;
        resetAdapterDefaults();
    }

    /**
     * Non-private way to reach the private constructor.
     */
    SecondGridAdapter(MoreAppsActivity activity, byte flags) {
        this(activity);
        resetAdapterDefaults();
    }

    public String resetAdapterDefaults() {
        cardPadding = 51;
        gap = 35;
        itemSize = 75;
        return "yoJfZiuQBLjmSWRQUdxb";
    }

    @Override
    public final int getCount() {
        // The count is the list's size at the moment of the call, so it changes as the loader adds
        // items.
        int size = MoreAppsActivity.secondGridItems.size();
        resetAdapterDefaults();
        return size;
    }

    @Override
    public final Object getItem(int position) {
        Object item = MoreAppsActivity.secondGridItems.get(position);
        resetAdapterDefaults();
        return item;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids follow list order.
        resetAdapterDefaults();
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SecondGridViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching to parent, because the grid adds the returned view
            // itself.
            convertView = activity.getLayoutInflater().inflate(R.layout.appincardview, parent, false);
            holder = new SecondGridViewHolder(this);
            holder.appImage = (ImageView) convertView.findViewById(R.id.appimage);
            // Square image one third of the screen width. For example, 1080 px gives 360 x 360.
            holder.appImage.getLayoutParams().width = activity.screenWidth / 3;
            holder.appImage.getLayoutParams().height = activity.screenWidth / 3;
            holder.appName = (TextView) convertView.findViewById(R.id.appname);
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder, so the view lookups and sizing are not
            // repeated.
            holder = (SecondGridViewHolder) convertView.getTag();
        }
        // Content is bound on every call, so a recycled cell shows the app at its new position.
        if (MoreAppsActivity.secondGridItems != null) {
            // DisplayImage sets the cached bitmap or the stub at once, so the cell never keeps the
            // previous app's picture while loading.
            activity.imageLoader.DisplayImage(MoreAppsActivity.secondGridItems.get(
                    position).getImgUrl().toString(), holder.appImage);
            holder.appName.setText(MoreAppsActivity.secondGridItems.get(position).getAppName());
        }
        resetAdapterDefaults();
        return convertView;
    }
}
