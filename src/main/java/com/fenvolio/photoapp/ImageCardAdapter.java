package com.fenvolio.photoapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolio.photoapp.recyclerview.PhotoViewHolder;

import java.util.Random;

public final class ImageCardAdapter extends RecyclerView.Adapter {
    private static final SparseArray viewCache = new SparseArray();
    private String prefixName;
    private int gapCount;
    private double levelValue;
    private String suffixName;
    private String titleBase;
    private String groupTag;
    private double spanFactor;
    private double thresholdB;
    private String keyTag;
    private String titleSuffix;
    private double weightValue;
    private int colCount;
    private double extraValue;
    private double deltaY;
    private int rowCount;
    private String nameKey;
    private String labelKey;
    private double deltaX;
    private double rangeValue;
    private int cardCount;
    private double scaleDelta;
    private String idTag;
    ImageLoaderManager imageLoader;
    /**
     * Its length is the item count, and each bound position indexes into it. An empty array gives
     * an empty list.
     */
    int[] drawableIds;
    private Context context;
    private final Random random;

    public ImageCardAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
        this.random = new Random();
        // One loader is built from the constructor's context and reused for every bind, unlike
        // AppGridAdapter, which builds a new one per bind.
        this.imageLoader = new ImageLoaderManager(context);
        resetState();
    }

    @Override
    public final int getItemCount() {
        int length = this.drawableIds.length;
        resetState();
        return length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PhotoViewHolder) holder, position);
        resetState();
    }

    public final void onBindViewHolder(PhotoViewHolder photoViewHolder, int position) {
        // Height is the screen height divided by 2.5 and width is the screen width divided by 2.2,
        // each truncated to int. At 1080x1920 pixels that gives 768 high and (int) 490.9 = 490
        // wide.
        photoViewHolder.imageView.getLayoutParams().height = (int) (((double) this.context.getResources().getDisplayMetrics().heightPixels) / 2.5d);
        photoViewHolder.imageView.getLayoutParams().width = (int) (((double) this.context.getResources().getDisplayMetrics().widthPixels) / 2.2d);
        this.imageLoader.imageLoader.displayImage("drawable://" + this.drawableIds[position], photoViewHolder.imageView, null, new ImageCardLoadingListener(this), new ImageCardProgressListener(this));
        resetState();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PhotoViewHolder holder = newViewHolder(viewGroup, viewType);
        resetState();
        return holder;
    }

    public final PhotoViewHolder newViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent with attachToRoot false, so row_card's XML layout params are
        // applied while RecyclerView does the attaching itself. viewType is not consulted.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_card, viewGroup, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        resetState();
        return holder;
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        thresholdB = -4.637973545043259E72d;
        groupTag = "FaBMhY86Zjyw";
        rowCount = 21;
        titleBase = "cOuctfUgpoho";
        labelKey = "Ov7i8zkbUMxq";
        suffixName = "O8RV3N3k8A76";
        nameKey = "N2jwxGI42gC3";
        rangeValue = 1.8696057347150202E185d;
        spanFactor = 7.547924849643083E170d;
        gapCount = 12;
        weightValue = 1.0436109628671973E214d;
        idTag = "JBMCAZvUY6nE";
        levelValue = -2.218837030769794E271d;
        extraValue = -1.857925203976527e-26d;
        deltaX = 6.754034012229084e-225d;
        colCount = 43;
        titleSuffix = "BY88W6NCQK67";
        scaleDelta = -3.1321461446392918e-52d;
        deltaY = -1.5937953625005244E56d;
        cardCount = 45;
        prefixName = "NbJBMYVgPRUP";
        keyTag = "GkW4pletkmCr";
        int i = this.colCount + this.rowCount;
        this.prefixName.concat(this.idTag);
        double d = this.scaleDelta - this.deltaX;
        this.idTag.concat(this.labelKey);
        this.labelKey.concat(this.groupTag);
        this.groupTag.concat(this.keyTag);
        this.keyTag.concat(this.suffixName);
        d = this.deltaX - this.deltaY;
        this.suffixName.concat(this.nameKey);
        d = this.deltaY - this.extraValue;
        i = this.rowCount + this.gapCount;
        this.nameKey.concat(this.titleBase);
        this.titleBase.concat(this.titleSuffix);
        return "mHin6yRQ2EefhAvHjU8Q";
    }
}
