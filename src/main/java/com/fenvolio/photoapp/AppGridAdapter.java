/*
 * Feeds a RecyclerView grid with one cell per entry in AppRegistry.parsedApps, each cell showing
 * that entry's image, loaded by URL, and its app name. onCreateViewHolder inflates app_grid_items
 * and wraps it in an AppGridViewHolder. onBindViewHolder sizes the cell and icon from the hosting
 * FinalScreenActivity's screenWidth and screenHeight, then fills it from the entry at the bound
 * position. The item count and the bound data both read the same static list, so a position taken
 * from the count must still be valid in that list when the cell is bound.
 */
package com.fenvolio.photoapp;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolio.photoapp.app.AppInfo;
import com.fenvolio.photoapp.app.AppRegistry;

final class AppGridAdapter extends RecyclerView.Adapter {
    final FinalScreenActivity activity;
    private int rowHeight;
    private int spacing;
    private String subtitleText;
    private double ratioBase;
    private String labelSuffix;
    private int gapSize;
    private int marginSize;
    private int iconSize;
    private int maxItems;
    private String titlePrefix;
    private double upperBound;
    private int padding;
    private int columnCount;
    private double offsetValue;
    private String footerLabel;
    private double scaleFactor;
    private int minItems;

    private AppGridAdapter(FinalScreenActivity finalScreenActivity) {
        this.activity = finalScreenActivity;
        resetState();
    }

    /**
     * The byte argument is ignored. It only gives this package-visible constructor a signature
     * distinct from the private one it delegates to.
     */
    AppGridAdapter(FinalScreenActivity finalScreenActivity, byte b) {
        this(finalScreenActivity);
        resetState();
    }

    @Override
    public final int getItemCount() {
        // The cell count is read directly from the shared static list, so the grid has exactly as
        // many cells as there are parsed entries.
        int size = com.fenvolio.photoapp.app.AppRegistry.parsedApps.size();
        resetState();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the untyped adapter callback to the typed overload. Holders reach it from
        // onCreateViewHolder, which always builds an AppGridViewHolder, so the cast holds.
        onBindViewHolder((AppGridViewHolder) holder, position);
        resetState();
    }

    public final void onBindViewHolder(AppGridViewHolder appGridViewHolder, int position) {
        // A fresh holder is built around the same item view
        AppGridViewHolder freshHolder = new AppGridViewHolder(this.activity, appGridViewHolder.itemView);
        // The cell is half the screen wide and screenHeight/3 - screenHeight/8 tall, with integer
        // division at each step. On a 1080x1920 screen that is 540 wide and 640 - 240 = 400 tall.
        freshHolder.rootLayout.getLayoutParams().width = this.activity.screenWidth / 2;
        freshHolder.rootLayout.getLayoutParams().height = (this.activity.screenHeight / 3) - (this.activity.screenHeight / 8);
        // The icon is square, with both sides set to screenWidth/3 - screenWidth/10. A width of
        // 1080 gives 360 - 108 = 252 pixels.
        freshHolder.iconView.getLayoutParams().width = (this.activity.screenWidth / 3) - (this.activity.screenWidth / 10);
        freshHolder.iconView.getLayoutParams().height = (this.activity.screenWidth / 3) - (this.activity.screenWidth / 10);
        // Every bind creates a new ImageLoaderManager and stores it on the activity, replacing the
        // loader the activity held before. The new loader's imageLoader then displays the entry's
        // image URL in the icon.
        this.activity.loaderManager = new ImageLoaderManager(this.activity.getApplicationContext());
        this.activity.loaderManager.imageLoader.displayImage(((AppInfo) AppRegistry.parsedApps.get(position)).getImgUrl().toString(), freshHolder.iconView);
        freshHolder.nameView.setText(((AppInfo) AppRegistry.parsedApps.get(position)).getAppName());
        // Writes each bound position to the log at error level under an empty tag.
        Log.e("", "" + position);
        resetState();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AppGridViewHolder appGridViewHolder = newViewHolder(viewGroup, viewType);
        resetState();
        return appGridViewHolder;
    }

    public final AppGridViewHolder newViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the cell with the application context and no parent. viewType is not consulted,
        // so every cell uses the same layout.
        View view = View.inflate(this.activity.getApplicationContext(), R.layout.app_grid_items, null);
        AppGridViewHolder appGridViewHolder = new AppGridViewHolder(this.activity, view);
        resetState();
        return appGridViewHolder;
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        columnCount = 60;
        titlePrefix = "BpG6qNCZ8sQN";
        minItems = 17;
        upperBound = -3.3785081738345922e-112d;
        rowHeight = 49;
        gapSize = 44;
        subtitleText = "lwvvM8NCsYZg";
        padding = 66;
        spacing = 11;
        ratioBase = 2.0197140726406297e-128d;
        scaleFactor = -7.739571379028552E166d;
        offsetValue = -1.0451361413042083e-198d;
        iconSize = 29;
        footerLabel = "WewsgM69pNrE";
        maxItems = 99;
        marginSize = 75;
        labelSuffix = "rbaW93hab54K";
        int i = this.columnCount + this.marginSize;
        i = this.marginSize + this.maxItems;
        i = this.maxItems + this.padding;
        this.titlePrefix.concat(this.subtitleText);
        double d = this.offsetValue - this.ratioBase;
        d = this.ratioBase - this.scaleFactor;
        this.subtitleText.concat(this.labelSuffix);
        return "zVqk18KaTln3RM3VS59o";
    }
}
