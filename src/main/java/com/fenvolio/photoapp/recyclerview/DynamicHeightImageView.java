/*
 * Provides an ImageView whose measured height can be tied to its width by a ratio. setHeightRatio
 * stores the ratio and asks for a new layout so that onMeasure applies it. Both constructors and
 * every measure pass also call resetState, which rewrites a separate set of private fields but
 * leaves the ratio alone.
 */
package com.fenvolio.photoapp.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DynamicHeightImageView extends ImageView {
    private String label;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private double aspectRatio;
    private double scaleFactor;
    private int extraPadding;

    public DynamicHeightImageView(Context context) {
        super(context);
        resetState();
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }
    
    /**
     * Sets the label, margin, scale and padding fields to fixed values and returns a fixed string
     * that callers discard. aspectRatio is not touched, so the ratio survives the call at the end
     * of each measure pass.
     */
    public String resetState() {
        label = "PWan51sQ1LAg";
        marginLeft = 50;
        marginTop = 50 - 24;
        marginRight = 50 + 2;
        marginBottom = 42;
        scaleFactor = -2.2183885503994015E30;
        extraPadding = 8 + 6;
        return "V4vjquIq8afNLSSHjM2s";
    }

    /**
     * Makes the measured height this multiple of the measured width; zero or below measures as
     * an ImageView does.
     */
    public void setHeightRatio(double ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a positive ratio the height follows the measured width.
        if (aspectRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The width spec's size is used whatever its mode, and the cast truncates: a width of
            // 401 with a ratio of 0.75 gives 300.75, which is measured as 300.
            int height = (int) (width * aspectRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        resetState();
    }
}
