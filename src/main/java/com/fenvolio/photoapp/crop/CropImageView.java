/*
 * Shows a bitmap through two matrices: baseMatrix fits the rotated picture into the view and
 * suppMatrix adds pinch zoom and panning, their product being the image matrix. Each CropHighlight
 * gets getUnrotatedMatrix, the same fit without rotation plus suppMatrix, and updateMatrices
 * pushes it to every highlight whenever zoom, pan or layout changes. Touches go both to a
 * ScaleGestureDetector, which zooms, and to a one-finger path that picks the first highlight hit
 * on down and feeds it movement on each move. Picture changes requested before the first layout
 * wait until onLayout.
 */
package com.fenvolio.photoapp.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picture fitted into the view (baseMatrix) and zoomed by two fingers (suppMatrix),
 * draws the crop highlights over it and lets a finger move or resize the touched highlight.
 */
public class CropImageView extends ImageView {
    /**
     * Zoom held in suppMatrix stays between 1 and 4 times the fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * When set and saving, touches are refused.
     */
    public CropImageActivity hostActivity;
    public List<CropHighlight> highlights = new ArrayList<CropHighlight>();

    /**
     * Receives bitmaps that a new picture replaced; without one, nothing is recycled.
     */
    private CropRecycler recycler;
    /**
     * Starts with a null bitmap, so displayed itself is never null and callers only check
     * getBitmap.
     */
    private RotatedBitmap displayed = new RotatedBitmap(null, 0);
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /**
     * Only the last request made before layout is kept; earlier pending ones are overwritten.
     */
    private Runnable onLayoutRunnable;
    private final ScaleGestureDetector scaleDetector;

    /**
     * Set only while a one-finger drag on a highlight is in progress.
     */
    private CropHighlight motionHighlight;
    private int motionEdge;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with the matrix given to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setRecycler(CropRecycler recycler) {
        this.recycler = recycler;
    }

    /** Drops the picture (recycling it) and the highlights. */
    public void clear() {
        // Null with resetSupp recycles the current bitmap through recycler and drops the zoom.
        setImageBitmapResetBase(null, true);
        highlights.clear();
    }

    public void setImageBitmapResetBase(Bitmap bitmap, boolean resetSupp) {
        setImageRotateBitmapResetBase(new RotatedBitmap(bitmap, 0), resetSupp);
    }

    /**
     * Shows rotatedBitmap fitted into the view; resetSupp drops the zoom. Before the first layout
     * the view has no size, so the fitting waits for onLayout.
     */
    public void setImageRotateBitmapResetBase(final RotatedBitmap rotatedBitmap, final boolean resetSupp) {
        // getWidth is 0 until layout; the runnable repeats this call then, with the same
        // arguments.
        if (getWidth() <= 0) {
            onLayoutRunnable = new Runnable() {
                @Override
                public void run() {
                    setImageRotateBitmapResetBase(rotatedBitmap, resetSupp);
                }
            };
            return;
        }
        Bitmap old = displayed.getBitmap();
        displayed = rotatedBitmap;
        Bitmap bitmap = rotatedBitmap.getBitmap();
        if (bitmap != null) {
            fitMatrix(rotatedBitmap, baseMatrix, true);
        } else {
            baseMatrix.reset();
        }
        setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
        // The old bitmap is recycled only after the new drawable is set and only when it differs,
        // so the shown bitmap is never recycled.
        if (old != null && old != bitmap && recycler != null) {
            recycler.recycle(old);
        }
        if (resetSupp) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** Scales the (rotated) picture to fit the view, at most 3x, and centres it. */
    private void fitMatrix(RotatedBitmap rotatedBitmap, Matrix matrix, boolean withRotation) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float width = rotatedBitmap.getWidth();
        float height = rotatedBitmap.getHeight();
        matrix.reset();
        // The smaller axis ratio, each capped at 3: a 2000 x 1000 picture in a 1000 x 800 view
        // gives min(0.5, 0.8) = 0.5, while a 100 x 200 picture in 600 x 800 gives 3.
        float scale = Math.min(Math.min(viewWidth / width, 3f), Math.min(viewHeight / height, 3f));
        if (withRotation) {
            // Rotation comes first, so scaling and centring apply to the rotated size.
            matrix.postConcat(rotatedBitmap.getRotateMatrix());
        }
        matrix.postScale(scale, scale);
        // Centres the result: 2000 x 1000 at 0.5 in a 1000 x 800 view gives offsets 0 and (800 -
        // 500) / 2 = 150.
        matrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
    }

    private Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        // postConcat applies the zoom after the fit, in view coordinates.
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /** Maps the rotated picture's pixels (where the highlights live) to the view. */
    public Matrix getUnrotatedMatrix() {
        Matrix matrix = new Matrix();
        if (displayed.getBitmap() != null) {
            // The same fit as baseMatrix but without the rotation step.
            fitMatrix(displayed, matrix, false);
        }
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Reads only suppMatrix's x scale, so 1 means no zoom beyond the fit.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture so that it is centred where it is smaller than the view, else no gap shows. */
    public void center(boolean horizontal, boolean vertical) {
        if (displayed.getBitmap() == null) {
            return;
        }
        RectF rect = new RectF(0, 0, displayed.getBitmap().getWidth(), displayed.getBitmap().getHeight());
        // The bitmap's bounds through the full matrix give its current place in the view.
        getImageViewMatrix().mapRect(rect);
        float dx = horizontal ? centerDelta(rect.left, rect.right, getWidth()) : 0;
        float dy = vertical ? centerDelta(rect.top, rect.bottom, getHeight()) : 0;
        suppMatrix.postTranslate(dx, dy);
        updateMatrices();
    }

    private static float centerDelta(float start, float end, int viewSize) {
        if (end - start < viewSize) {
            // Smaller than the view: centre it; 400 wide starting at 50 in a 600 view gives (600 -
            // 400) / 2 - 50 = 50.
            return (viewSize - (end - start)) / 2f - start;
        }
        // Larger than the view: close a gap at the start first, else at the end; start 30 gives
        // -30, end 500 in a 600 view gives 100.
        if (start > 0) {
            return -start;
        }
        return end < viewSize ? viewSize - end : 0;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The target is clamped to 1..MAX_ZOOM and the step is its ratio to the current scale: at
        // 3.5 with factor 1.5 the target is 4, the step 4 / 3.5.
        float target = Math.max(1f, Math.min(MAX_ZOOM, scale * factor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        // Recentring after each step keeps gaps from opening at the edges while zooming out.
        center(true, true);
    }

    private void updateMatrices() {
        setImageMatrix(getImageViewMatrix());
        Matrix unrotated = getUnrotatedMatrix();
        for (CropHighlight highlight : highlights) {
            // Each highlight's matrix is overwritten in place, then it maps its box again and
            // redraws.
            highlight.matrix.set(unrotated);
            highlight.invalidate();
        }
    }

    public void add(CropHighlight highlight) {
        highlights.add(highlight);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable pending = onLayoutRunnable;
        if (pending != null) {
            // Cleared before running so it runs once; the view now has a size, so the repeated
            // call goes through.
            onLayoutRunnable = null;
            pending.run();
        }
        if (displayed.getBitmap() != null) {
            // Refits on every layout, since a size change alters the fit; suppMatrix is kept.
            fitMatrix(displayed, baseMatrix, true);
            updateMatrices();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CropHighlight highlight : highlights) {
            highlight.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hostActivity != null && hostActivity.isSaving()) {
            return false;
        }
        // Every event reaches the scale detector first, so pinches zoom whatever the one-finger
        // path does.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first highlight in list order that reports a hit takes the drag.
                for (CropHighlight highlight : highlights) {
                    int edge = highlight.getHit(event.getX(), event.getY());
                    if (edge != CropHighlight.GROW_NONE) {
                        motionEdge = edge;
                        motionHighlight = highlight;
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger ends any highlight drag, so a pinch does not also move the box.
                motionHighlight = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlight != null && event.getPointerCount() == 1) {
                    // Deltas are measured from the previous event, so each move applies only the
                    // new distance.
                    motionHighlight.handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                motionHighlight = null;
                // Lifting the finger recentres the picture after any pinch or drag.
                center(true, true);
                break;
            default:
                break;
        }
        // Always claims the event, so later moves of the same gesture keep arriving.
        return true;
    }
}
