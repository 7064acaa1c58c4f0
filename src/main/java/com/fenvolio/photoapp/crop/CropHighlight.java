/*
 * Models one adjustable crop box: cropRect lives in picture coordinates, matrix maps it to view
 * pixels, and drawRect caches that mapping for drawing. setup must run before the drawing and
 * touch methods, since it supplies the matrix, bounds and rectangle they use. getHit turns a touch
 * point into edge bits or MOVE, and handleMotion converts the finger's movement to picture units
 * and moves or resizes the box while clamping it to imageRect. invalidate then maps the box again
 * and redraws; with keepAspect, resizes keep the width-to-height ratio the box had at setup.
 */
package com.fenvolio.photoapp.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * The crop rectangle over the picture. cropRect is kept in picture pixels; matrix maps it to the
 * view, where it is drawn with the outside darkened. Moves and resizes keep it inside the picture.
 */
public class CropHighlight {
    /**
     * Bit flags: edge bits combine with OR, so a top-left corner is GROW_LEFT | GROW_TOP = 10,
     * while GROW_NONE and MOVE are only used alone.
     */
    static final int GROW_NONE = 1;
    static final int GROW_LEFT = 2;
    static final int GROW_RIGHT = 4;
    static final int GROW_TOP = 8;
    static final int GROW_BOTTOM = 16;
    static final int MOVE = 32;

    /** Smallest side, in view pixels, that a resize leaves. */
    private static final float MIN_SIZE = 25f;
    /** How far from an edge, in view pixels, a touch still takes that edge. */
    private static final float HYSTERESIS = 20f;

    private final View view;
    /**
     * Picture-to-view mapping; CropImageView overwrites it in place when zoom or layout changes.
     */
    Matrix matrix;
    /**
     * Held by reference, so the RectF given to setup changes as the box moves.
     */
    RectF cropRect;
    private RectF imageRect;
    /**
     * The last mapped rectangle; it is out of date after matrix changes until invalidate runs.
     */
    Rect drawRect;
    private boolean keepAspect;
    private float aspectRatio;
    private boolean focused;
    private final Paint outlinePaint = new Paint();
    private final Paint outsidePaint = new Paint();

    public CropHighlight(View view) {
        this.view = view;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        outlinePaint.setAntiAlias(true);
        outsidePaint.setColor(Color.argb(125, 0, 0, 0));
    }

    public void setup(Matrix matrix, Rect imageRect, RectF cropRect, boolean keepAspect) {
        // The matrix and image bounds are copied, so later changes to the caller's objects do not
        // affect this highlight.
        this.matrix = new Matrix(matrix);
        this.imageRect = new RectF(imageRect);
        this.cropRect = cropRect;
        this.keepAspect = keepAspect;
        // cropRect must have a nonzero height, since the ratio divides by it; a 400 x 300 box
        // gives about 1.333.
        this.aspectRatio = cropRect.width() / cropRect.height();
        this.drawRect = computeLayout();
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
    }

    public boolean hasFocus() {
        return focused;
    }

    /** The crop rectangle in picture pixels multiplied by scale (the decode's sample size). */
    public Rect getScaledCropRect(float scale) {
        // Each coordinate is scaled, then truncated toward zero: a left of 10.7 with scale 2 gives
        // 21.
        return new Rect((int) (cropRect.left * scale), (int) (cropRect.top * scale),
                (int) (cropRect.right * scale), (int) (cropRect.bottom * scale));
    }

    private Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        // Rounded to whole pixels: a mapped left of 12.5 becomes 13.
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /** Maps the crop rectangle again, after it or the matrix changed, and redraws. */
    public void invalidate() {
        drawRect = computeLayout();
        view.invalidate();
    }

    void draw(Canvas canvas) {
        canvas.save();
        // Clipping out the box first makes the fill darken only the area around it.
        canvas.clipRect(new RectF(drawRect), Region.Op.DIFFERENCE);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), outsidePaint);
        canvas.restore();
        // Drawn after restore, so the outline is not clipped away with the box's interior.
        outlinePaint.setColor(focused ? Color.WHITE : Color.GRAY);
        canvas.drawRect(drawRect, outlinePaint);
    }

    /** Which edges (GROW_* bits), MOVE or GROW_NONE a touch at the view point (x, y) takes. */
    int getHit(float x, float y) {
        // Maps again instead of using drawRect, so hits follow the current matrix even before
        // invalidate.
        Rect r = computeLayout();
        // An edge counts only when the touch also lies within the box widened by HYSTERESIS, so a
        // point far along the same line takes nothing.
        boolean withinX = x >= r.left - HYSTERESIS && x < r.right + HYSTERESIS;
        boolean withinY = y >= r.top - HYSTERESIS && y < r.bottom + HYSTERESIS;
        int edges = 0;
        // Near both left and top gives a corner; on a box under 40 px wide, left and right can
        // both be set.
        if (withinY && Math.abs(x - r.left) < HYSTERESIS) {
            edges |= GROW_LEFT;
        }
        if (withinY && Math.abs(x - r.right) < HYSTERESIS) {
            edges |= GROW_RIGHT;
        }
        if (withinX && Math.abs(y - r.top) < HYSTERESIS) {
            edges |= GROW_TOP;
        }
        if (withinX && Math.abs(y - r.bottom) < HYSTERESIS) {
            edges |= GROW_BOTTOM;
        }
        // MOVE only when no edge is near and the point is inside; a point inside but within 20 px
        // of an edge resizes instead.
        if (edges == 0 && r.contains((int) x, (int) y)) {
            return MOVE;
        }
        return edges == 0 ? GROW_NONE : edges;
    }

    /** Moves (MOVE) or resizes (edge bits) by a finger movement of (dx, dy) view pixels. */
    void handleMotion(int edge, float dx, float dy) {
        if (edge == GROW_NONE) {
            return;
        }
        Rect r = computeLayout();
        // View-to-picture factors: a box 200 picture pixels wide drawn 400 view pixels wide gives
        // 0.5, so a 10 px drag becomes 5; a zero-size drawing falls back to 1.
        float toImageX = r.width() == 0 ? 1f : cropRect.width() / r.width();
        float toImageY = r.height() == 0 ? 1f : cropRect.height() / r.height();
        dx *= toImageX;
        dy *= toImageY;
        if (edge == MOVE) {
            moveBy(dx, dy);
        } else {
            // MIN_SIZE is in view pixels, so it is converted the same way: 25 view pixels at 0.5
            // is 12.5 picture pixels.
            growBy(edge, dx, dy, MIN_SIZE * toImageX, MIN_SIZE * toImageY);
        }
        invalidate();
    }

    private void moveBy(float dx, float dy) {
        // After the shift, the next two offsets push the box back inside imageRect; for imageRect
        // 0..100, a box moved to 90..130 is pulled back by 30 to 60..100.
        cropRect.offset(dx, dy);
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
        cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
    }

    private void growBy(int edge, float dx, float dy, float minWidth, float minHeight) {
        // The minimum is capped at the picture's size, so even a tiny picture leaves a reachable
        // box.
        minWidth = Math.min(minWidth, imageRect.width());
        minHeight = Math.min(minHeight, imageRect.height());
        if ((edge & GROW_LEFT) != 0) {
            // The left edge stops minWidth short of the right edge and never passes the picture's
            // left: left 50, right 100, minWidth 25 and dx -70 give max(0, min(-20, 75)) = 0.
            cropRect.left = Math.max(imageRect.left, Math.min(cropRect.left + dx, cropRect.right - minWidth));
        }
        if ((edge & GROW_RIGHT) != 0) {
            cropRect.right = Math.min(imageRect.right, Math.max(cropRect.right + dx, cropRect.left + minWidth));
        }
        if ((edge & GROW_TOP) != 0) {
            cropRect.top = Math.max(imageRect.top, Math.min(cropRect.top + dy, cropRect.bottom - minHeight));
        }
        if ((edge & GROW_BOTTOM) != 0) {
            cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.bottom + dy, cropRect.top + minHeight));
        }
        // The ratio is restored only after the edge clamping above, and only when keepAspect was
        // set.
        if (keepAspect) {
            keepAspectInside(edge);
        }
    }

    /**
     * Sets the height from the width (a side edge was dragged) or the width from the height, then
     * shrinks both if that pushed the rectangle out of the picture.
     */
    private void keepAspectInside(int edge) {
        float width = cropRect.width();
        float height = cropRect.height();
        // A side edge or a corner drives the width; only a top or bottom drag drives the height.
        if ((edge & (GROW_LEFT | GROW_RIGHT)) != 0) {
            height = width / aspectRatio;
        } else {
            width = height * aspectRatio;
        }
        // The room from the edge that stays fixed to the picture's edge in the growing direction.
        float maxWidth = (edge & GROW_LEFT) != 0 ? cropRect.right - imageRect.left : imageRect.right - cropRect.left;
        float maxHeight = (edge & GROW_TOP) != 0 ? cropRect.bottom - imageRect.top : imageRect.bottom - cropRect.top;
        // The factor is at most 1: width 300 and height 200 with maxHeight 150 give 0.75, so 225 x
        // 150.
        float shrink = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        width *= shrink;
        height *= shrink;
        // The edge opposite the dragged one stays put; a drag with no left bit keeps left fixed
        // and moves right.
        if ((edge & GROW_LEFT) != 0) {
            cropRect.left = cropRect.right - width;
        } else {
            cropRect.right = cropRect.left + width;
        }
        if ((edge & GROW_TOP) != 0) {
            cropRect.top = cropRect.bottom - height;
        } else {
            cropRect.bottom = cropRect.top + height;
        }
    }
}
