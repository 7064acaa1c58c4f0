/*
 * Shows a grid of local photos on cards, one card per path in photoPaths. onCreateViewHolder
 * inflates row_card into a PhotoViewHolder. onBindViewHolder sizes that holder's image against the
 * screen and asks the loader inside ImageLoaderManager to load the file, with ImageLoadTracker and
 * ImageLoadProgressTracker attached, each built with this adapter. The item count is the size of
 * the list passed in. That list is held by reference, so any change to it must be followed by a
 * RecyclerView notify call before the grid reflects it.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvolio.photoapp.recyclerview.PhotoViewHolder;

import java.util.ArrayList;
import java.util.Random;

public final class PhotoCardAdapter extends RecyclerView.Adapter
{

    public PhotoCardAdapter(Context context, ArrayList<String> photoPaths, int screenHeight, int screenWidth)
    {
        // The caller's list is stored without copying, so the caller and the adapter share it.
        this.photoPaths = photoPaths;
        this.context = context;
        imageLoader = new ImageLoaderManager(context);
        resetAdapterState();
    }

    public String resetAdapterState() {
        cardRatioB = -9.661343807543146E172D;
        cardLabelC = "BAOz7X8HrHQD";
        cardRatioA = -2.409919865102884E-180D;
        cardCountH = 96;
        cardCountD = 34;
        cardCountG = 80;
        cardCountJ = 80;
        cardCountF = 17;
        cardLabelD = "YytstJchIKmy";
        cardCountI = 21;
        cardLabelB = "bWPm5Qa6PxEp";
        cardRatioD = -7.781228396747648E79D;
        cardCountC = 98;
        cardLabelA = "S8WmHvJdgLmR";
        cardRatioC = 1.3437283452504853E-238D;
        cardCountE = 84;
        cardCountA = 12;
        cardCountB = 56;
        int sum1 = cardCountA + cardCountC;
        int sum2 = cardCountC + cardCountG;
        String str1 = cardLabelC.concat(cardLabelB);
        int sum3 = cardCountG + cardCountE;
        String str2 = cardLabelB.concat(cardLabelA);
        return "v5aKwGuCbNGBFDaLuG1i";
    }

    @Override
    public final int getItemCount()
    {
        // photoPaths must be non-null; the count comes straight from the shared list on each call.
        int count = photoPaths.size();
        resetAdapterState();
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The framework calls this untyped overload. The cast to PhotoViewHolder holds because
        // createPhotoViewHolder is the only place this adapter makes holders.
        onBindViewHolder((PhotoViewHolder)holder, position);
        resetAdapterState();
    }

    public final void onBindViewHolder(PhotoViewHolder holder, int position)
    {
        // Height is heightPixels / 2.5, cut to an int: a 1920-pixel-tall screen gives 768. Width
        // is half the screen width by integer division, so both 1080 and 1081 give 540. The sizes
        // come from the context's display metrics on every bind.
        holder.imageView.getLayoutParams().height = (int)(context.getResources().getDisplayMetrics().heightPixels / 2.5D);
        holder.imageView.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 2;
        imageLoader.imageLoader.displayImage((new StringBuilder("file:///")).append(photoPaths.get(position)).toString(), holder.imageView, null, new ImageLoadTracker(this), new ImageLoadProgressTracker(this));
        resetAdapterState();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        PhotoViewHolder holder = createPhotoViewHolder(parent, viewType);
        resetAdapterState();
        return holder;
    }

    public final PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets row_card's layout parameters be resolved against the list.
        PhotoViewHolder holder = new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
        resetAdapterState();
        return holder;
    }

    ArrayList<String> photoPaths;
    Context context;
    ImageLoaderManager imageLoader;
    private static final SparseArray cardCache = new SparseArray();
    private final Random random = new Random();

    private String cardLabelA;
    private double cardRatioA;
    private double cardRatioB;
    private double cardRatioC;
    private double cardRatioD;
    private int cardCountA;
    private int cardCountB;
    private int cardCountC;
    private int cardCountD;
    private int cardCountE;
    private int cardCountF;
    private int cardCountG;
    private String cardLabelB;
    private int cardCountH;
    private String cardLabelC;
    private int cardCountI;
    private int cardCountJ;
    private String cardLabelD;
}
