// Stand-in for GPUImage's two-input filter (GPUImageTwoInputFilter, short name aa): the second
// image is handed to OpenGlUtils on the next draw (ab) and its texture id kept in c.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class aa extends GPUImageFilter {
  int c = OpenGlUtils.NO_TEXTURE;

  public void setBitmap(final Bitmap bitmap) {
    runOnDraw(new ab(this, bitmap));
  }
}
