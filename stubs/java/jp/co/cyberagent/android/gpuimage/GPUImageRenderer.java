// Stand-in for GPUImage's GPUImageRenderer: no OpenGL here; it holds the filter, the image and the
// orientation settings, and "draws" by handing PixelBuffer the image (the filter is not applied).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.util.LinkedList;

public class GPUImageRenderer {
  private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
  private GPUImageFilter filter;
  private Bitmap image;
  private Rotation rotation = Rotation.NORMAL;
  private boolean flipHorizontal;
  private boolean flipVertical;
  private c scaleType = c.FIT_XY;

  public GPUImageRenderer(final GPUImageFilter filter) {
    this.filter = filter;
  }

  public void setFilter(final GPUImageFilter filter) {
    // Swapped at once; GPUImage instead queues the swap for the next draw, destroying the old
    // filter.
    this.filter = filter;
  }

  /** Nothing is uploaded, so the bitmap is only kept (and never recycled). */
  public void setImageBitmap(final Bitmap bitmap, final boolean recycle) {
    this.image = bitmap;
  }

  public void deleteImage() {
    this.image = null;
  }

  public void runOnDraw(final Runnable runnable) {
    synchronized (runOnDraw) {
      runOnDraw.addLast(runnable);
    }
  }

  public void setRotation(final Rotation rotation, final boolean flipHorizontal, final boolean flipVertical) {
    // Only stored; draw ignores rotation, flips and scale type, which GPUImage applies.
    this.rotation = rotation;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
  }

  public boolean isFlippedHorizontally() {
    return flipHorizontal;
  }

  public boolean isFlippedVertically() {
    return flipVertical;
  }

  public void setScaleType(final c scaleType) {
    this.scaleType = scaleType;
  }

  /** One frame: runs the queued tasks of the renderer and the filter, then gives the image. */
  final Bitmap draw() {
    synchronized (runOnDraw) {
      while (!runOnDraw.isEmpty()) {
        runOnDraw.removeFirst().run();
      }
    }
    filter.runPendingOnDrawTasks();
    return image;
  }
}
