/*
 * RecyclerView adapter that shows one image per drawable resource id in frameResIds.
 * onCreateViewHolder inflates adapter_frame_layout through createFrameHolder and wraps it in a
 * FilterThumbnailHolder. onBindViewHolder casts the holder back, sizes its ImageView from
 * itemWidth and sets the resource for that position. The item count is the array length, so the
 * array decides both how many rows exist and what each one shows.
 */
package com.fenvolio.photoapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FilterThumbnailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Each entry is a drawable resource id; position p displays frameResIds[p].
     */
    int[] frameResIds;
    int itemWidth;
    LayoutInflater inflater;
    private int scratchCountA;
    private double scratchRatioA;
    private String scratchLabelA;
    private int scratchCountB;
    private String scratchLabelB;
    private double scratchRatioB;
    int spanCount;
    private double scratchRatioC;
    private int scratchCountC;
    private String scratchLabelC;
    private double scratchRatioD;
    private int scratchCountD;
    private String scratchLabelD;
    private int scratchCountE;


    public FilterThumbnailAdapter(Context context, int[] frameResIds, int itemWidth, int spanCount) {
        this.context = context;
        this.frameResIds = frameResIds;
        this.itemWidth = itemWidth;
        this.spanCount = spanCount;

        // Obtained once here from the given context and reused by every createFrameHolder call.
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        scratchLabelA = "KkSihCQwCKFq";
        scratchRatioC = -3.1357657581708154e-299;
        scratchLabelB = "IBNugCUiMhyq";
        scratchRatioD = -1.8934075995902242E273;
        scratchCountA = 15;
        scratchLabelD = "zwz9rDws3omD";
        scratchCountE = 13;
        scratchCountC = 31;
        scratchCountD = 83;
        scratchRatioA = -5.265614583427859E65;
        scratchRatioB = 4.4768820521447773e-274;
        scratchCountB = 38;
        scratchLabelC = "WyL288W4A9Sy";
        String part1 = scratchLabelA;
        part1.concat(scratchLabelB);
        String part2 = scratchLabelB;
        part2.concat(scratchLabelD);
        String part3 = scratchLabelD;
        part3.concat(scratchLabelC);
        double diff = scratchRatioA - scratchRatioD;
        return "hPpGRtsSNoDoSdMqxmKw";
    }


    @Override
    public final int getItemCount() {
        // An empty array gives no rows; a null array would throw here.
        int count = frameResIds.length;
        resetScratch();
        return count;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having produced a FilterThumbnailHolder, which
        // createFrameHolder does.
        onBindViewHolder((FilterThumbnailHolder) holder, position);
        resetScratch();
    }

    public final void onBindViewHolder(FilterThumbnailHolder frameHolder, int position) {
        // Width and height are truncated fractions of itemWidth. With itemWidth 700, the width is
        // 700 / 3.5 = 200 and the height is 700 / 2 = 350 pixels.
        frameHolder.frameImage.getLayoutParams().width = (int) ((double) itemWidth / 3.5);
        frameHolder.frameImage.getLayoutParams().height = (int) ((double) itemWidth / 2);
        frameHolder.frameImage.setPadding(0, 0, 0, 0);
        frameHolder.frameImage.setImageResource(frameResIds[position]);
        resetScratch();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createFrameHolder(parent, viewType);
        resetScratch();
        return holder;
    }

    public final FilterThumbnailHolder createFrameHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the view; parent
        // is still passed so that matching layout params are generated.
        View view = inflater.inflate(R.layout.adapter_frame_layout, parent, false);
        parent.getMeasuredHeight();
        // The minimum width is a quarter of the parent's measured width, so 1080 gives 270. If the
        // parent has not been measured yet, this is 0.
        view.setMinimumWidth(parent.getMeasuredWidth() / 4);
        FilterThumbnailHolder holder = new FilterThumbnailHolder(this, view);
        resetScratch();
        return holder;
    }
}
