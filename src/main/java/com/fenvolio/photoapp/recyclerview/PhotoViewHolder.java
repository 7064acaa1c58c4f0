/*
 * Holds the image view of one RecyclerView item, looked up once in the constructor so that binding
 * code can reach it through the public imageView field. The constructor then runs resetValues,
 * which fills the holder's private number and text fields with fixed values.
 */
package com.fenvolio.photoapp.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvolio.photoapp.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public DynamicHeightImageView imageView;
    private double value1;
    private double value2;
    private double value3;
    private double value4;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private int count1;
    private int count2;
    private int count3;
    private int count4;
    private int count5;
    private int count6;
    private int count7;

    public PhotoViewHolder(final View itemView) {
        super(itemView);
        // The cast requires the view with id ivPic in the item layout to be a
        // DynamicHeightImageView; any other type throws ClassCastException here.
        imageView = (DynamicHeightImageView) itemView.findViewById(R.id.ivPic);
        resetValues();
    }
    
    /**
     * Assigns fixed values, then computes sums and differences into locals that are dropped when
     * the method returns; for example, countRatio1 is 91 + 98 = 189 and countRatio3 is 96 + 64 =
     * 160.
     */
    public String resetValues() {
        value1 = -9.3248106826835e86;
        value2 = 3.00838598209035e298;
        text2 = "UQfHKveM5ZN9";
        count7 = 48 * 2;
        count6 = 23 * 4 - 1;
        text3 = "IMnDcUJJUUCq";
        count1 = 2;
        value3 = 864.0;
        count4 = 96 - 32;
        count3 = 49 * 2;
        text1 = "MapawhYZ3puN";
        count5 = 66 - 60;
        text4 = "olhH7JwyAucj";
        count2 = 69;
        value4 = 2.561130402765641e116;
        final int countRatio1 = count6 + count3;
        // String.concat returns a new string, so text4 and text3 keep the values assigned above.
        text4.concat(text3);
        final double amountIncrement = value4 - value2;
        text3.concat(text1);
        final int countRatio2 = count3 + count7;
        final double amountIncrement2 = value2 - value3;
        final double amountIncrement3 = value3 - value1;
        final int countRatio3 = count7 + count4;
        return "rIhLWoyQbWsOg1HCVgUE";
    }
}
