// Stand-in for GPUImage's PixelBuffer (an offscreen EGL surface): no OpenGL here; getBitmap draws
// the renderer once and returns its image stretched to the buffer's size (FIT_XY) as a new bitmap.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class PixelBuffer {
  private final int width;
  private final int height;
  private GPUImageRenderer renderer;

  public PixelBuffer(final int width, final int height) {
    this.width = width;
    this.height = height;
  }

  public void setRenderer(final GPUImageRenderer renderer) {
    this.renderer = renderer;
  }

  public Bitmap getBitmap() {
    final Bitmap image = renderer.draw();
    if (image == null) {
      // An empty buffer, as a cleared surface.
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    if (image.getWidth() == width && image.getHeight() == height) {
      return image.copy(Bitmap.Config.ARGB_8888, true);
    }
    return Bitmap.createScaledBitmap(image, width, height, true);
  }

  public void destroy() {
    renderer = null;
  }
}
