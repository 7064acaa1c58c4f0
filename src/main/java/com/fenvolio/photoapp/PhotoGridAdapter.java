/*
 * Binds effect thumbnails by looking for a file named after each effectNameList entry in the
 * activity's appFolderPath. An existing file is decoded and shown; a missing one starts a
 * PageLoadTask for that position, which runs openEffectDialog and then notifies effectsAdapter.
 * Cell and image sizes are fractions of displayWidth, and each bind attaches a fresh
 * ThumbnailClickListener for its position.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

/**
 * Grid of effect thumbnails, one per entry in effectNameList. A tap opens the effect dialog for
 * that position (ThumbnailClickListener).
 */
final class PhotoGridAdapter extends RecyclerView.Adapter<GridViewHolder> {

    final EditingActivity activity;
    LayoutInflater inflater;
    /**
     * Built together with the adapter using the static appContext, so appContext must be set
     * before the adapter is constructed.
     */
    ImageLoaderManager thumbnailLoader = new ImageLoaderManager(EditingActivity.appContext);

    PhotoGridAdapter(EditingActivity editingActivity) {
        activity = editingActivity;
        // Taken from the activity once and reused for every cell created.
        inflater = (LayoutInflater) editingActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        subtitleText = "dkGqUHYJmKUn";
        weightFactor = -6.618782715722385E217;
        maxItems = 33;
        columnCount = 16;
        colorIndex = 55;
        itemSize = 56;
        pageCount = 2;
        captionText = "lMibZG86RKgX";
        dimRatio = 4.1223352125421653e-228;
        minWeight = 0.59375;
        cellPadding = 46;
        nameText = "v8xEdp3MKl2t";
        paddingSize = 51;
        gapSize = 11;
        rowSpan = 66;
        headerHeight = 63;
        int sum = columnCount + gapSize;
        nameText.concat(subtitleText);
        double diff = minWeight - dimRatio;
        double diff2 = dimRatio - weightFactor;
        int sum2 = gapSize + colorIndex;
        subtitleText.concat(captionText);
        return "UnTcgtyYN7RMstKowtfC";
    }

    @Override
    public int getItemCount() {
        int size = activity.effectNameList.size();
        initFields();
        return size;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        // This second holder wraps the same itemView and looks up image1 again, so its thumbnail
        // is the same ImageView as holder.thumbnail.
        GridViewHolder viewHolder = new GridViewHolder(this, holder.itemView);

        // Integer division: with displayWidth 1080 the image is 180 by 180 px, while the cell made
        // in createGridViewHolder is 1080 / 5 = 216 px wide.
        viewHolder.thumbnail.getLayoutParams().width = activity.displayWidth / 6;
        viewHolder.thumbnail.getLayoutParams().height = activity.displayWidth / 6;

        // Each list entry is a file name resolved under appFolderPath.
        File thumbFile = new File(activity.appFolderPath, activity.effectNameList.get(position));

        // Each bind of a position whose file is missing starts a new task, so a cell bound again
        // before the file exists starts another one.
        if (!thumbFile.exists()) {
            PageLoadTask loadTask = new PageLoadTask(activity);
            loadTask.setPosition(position);
            loadTask.execute();
        } else {
            // The file is decoded on the main thread during binding; if decodeFile returns null,
            // setImageBitmap(null) leaves the image empty.
            viewHolder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(thumbFile.getAbsolutePath()));
        }

        // A new listener replaces the one from the previous bind, so a tap always uses the
        // position this view was last bound to.
        viewHolder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, position));
        initFields();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed through but createGridViewHolder builds the same layout for every
        // type.
        GridViewHolder viewHolder = createGridViewHolder(parent, viewType);
        initFields();
        return viewHolder;
    }

    public GridViewHolder createGridViewHolder(ViewGroup parent, int viewType) {

        View item = inflater.inflate(R.layout.custom_adapter_port_honeycomb, parent, false);
        // Only the width is set here; the height comes from the layout.
        item.getLayoutParams().width = activity.displayWidth / 5;

        GridViewHolder viewHolder = new GridViewHolder(this, item);

        initFields();
        return viewHolder;
    }

    private int pageCount;
    private String nameText;
    private int columnCount;
    private double weightFactor;
    private int gapSize;
    private String subtitleText;
    private int itemSize;
    private int colorIndex;
    private double minWeight;
    private double dimRatio;
    private int rowSpan;
    private String captionText;
    private int cellPadding;
    private int paddingSize;
    private int maxItems;
    private int headerHeight;
}
