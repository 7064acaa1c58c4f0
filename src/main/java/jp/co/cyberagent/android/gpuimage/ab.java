/*
 * Runnable that loads a bitmap into a GL texture once and stores the texture id in field c of the
 * object it was built with. It calls GLES20, so it has to run on a thread with a current GL
 * context.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;

final class ab implements Runnable {

  final aa a;

  private final Bitmap b;
  
  private int IkvCNG;
  private int J9Metf;
  private int L7QtWR;
  private int M9DEDx;
  private int ODC7D8;
  private int QASmAM;
  private int j3z1uS;
  private int sX21pk;
  private int vas37b;

  ab(final aa textureHolder, final Bitmap bitmap) {
    this.a = textureHolder;
    this.b = bitmap;
    rfHnMRuW();
  }
  
  /**
   * Sets the integer fields to fixed values and returns a string that run ignores.
   */
  public String rfHnMRuW() {
      j3z1uS = 70;
      vas37b = 67;
      J9Metf = 48;
      QASmAM = 58;
      sX21pk = 30;
      M9DEDx = 69;
      ODC7D8 = 62;
      L7QtWR = 66;
      IkvCNG = 12;
      return "udgEvrrsQdNKBZykRRwv";
  }

  @Override
  public final void run() {
    // Loads the bitmap into texture unit 3 only once.
    if (a.c == OpenGlUtils.NO_TEXTURE) {
      GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
      // Once a.c holds the returned id, later runs skip the upload, so a run with another bitmap
      // leaves the first texture in place.
      a.c = OpenGlUtils.loadTexture(b, OpenGlUtils.NO_TEXTURE, false);
    }
    rfHnMRuW();
  }
}
