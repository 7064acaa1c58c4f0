// Stand-in for GPUImage's OpenGlUtils: no OpenGL here, so no texture is uploaded; a texture id is
// handed out once per texture and kept afterwards.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

public class OpenGlUtils {
  public static final int NO_TEXTURE = -1;

  private static final AtomicInteger lastTextureId = new AtomicInteger();

  public static int loadTexture(final Bitmap img, final int usedTexId, final boolean recycle) {
    // The bitmap is ignored and never recycled, unlike GPUImage.
    return usedTexId == NO_TEXTURE ? lastTextureId.incrementAndGet() : usedTexId;
  }
}
