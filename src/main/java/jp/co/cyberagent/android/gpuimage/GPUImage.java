/*
 * Applies a GPUImageFilter to a Bitmap, either through a screen renderer that draws on a
 * GLSurfaceView or off-screen into a new Bitmap. setImage and setFilter hand their argument to the
 * screen renderer and ask for a redraw. getBitmapWithFilterApplied builds a second renderer around
 * the same filter and draws it into a PixelBuffer sized to the bitmap. It then gives the filter
 * and the remembered image back to the screen renderer. Because both renderers share one filter
 * object, the filter is destroyed after each off-screen pass. When a surface view is present, it
 * is also destroyed on the GL thread before the pass.
 */
package jp.co.cyberagent.android.gpuimage;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.concurrent.Semaphore;

public final class GPUImage {
  private final Context context;

  private final GPUImageRenderer screenRenderer;

  private GLSurfaceView glSurfaceView;

  /**
   * Remembered so that an off-screen render can put this image back on the screen renderer
   * afterwards.
   */
  private Bitmap currentBitmap;

  /**
   * Package-private so that the runnable b can destroy it on the GL thread; it is shared by
   * screenRenderer and by each off-screen renderer.
   */
  GPUImageFilter filter;

  /**
   * Copied onto each off-screen renderer in getBitmapWithFilterApplied.
   */
  private c scaleType = c.FIT_XY;

  public GPUImage(final Context context) {
    // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 is ES 2.0; a device
    // reporting ES 1.x has a smaller value and the constructor throws.
    if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
        .getDeviceConfigurationInfo().reqGlEsVersion < 0x20000) {
      throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
    }
    this.context = context;

    // Starting with a plain filter keeps filter and the renderer non-null from construction on.
    filter = new GPUImageFilter();
    screenRenderer = new GPUImageRenderer(filter);
    jWQ6iT78();
  }
  
  private String AjAqda;
  private int BzUguv;
  private double CBukNY;
  private double FYVzlQ;
  private int GFspRQ;
  private double J5HXTF;
  private double Ti7Apz;
  private int WeBQmk;
  private String Y5ZBdx;
  private String Z7Hqfv;
  private String a9NDEp;
  private int aVXKRh;
  private String at1nLn;
  private String bD2KHL;
  private int dBg9FX;
  private double g6cKky;
  private double hIREli;
  private int iljn2f;
  private double jJR3cj;
  private String kvqeAa;
  private double ljuuVC;
  private String o8s4UR;
  private String oE7TK1;
  private int olamBI;
  private double qjfUCk;
  private int s1NaX9;
  private int swplf5;
  private double uK3tOS;
  private String zyfjol;
  
  /**
   * Writes fixed values into the private fields declared above and computes sums into locals; for
   * example, countDifference1 is 18 + 61 = 79. The constructor and each of the other public
   * methods call it last and ignore the returned string.
   */
  public String jWQ6iT78() {
      at1nLn = "f88hzgcvKGOT";
      iljn2f = 70;
      jJR3cj = 5.2321810514020156e-104;
      qjfUCk = 3.4662321099990648e28;
      GFspRQ = 61;
      ljuuVC = 9.101758774210247e175;
      J5HXTF = -2.780529385113647e25;
      FYVzlQ = -2.8960880208853226e65;
      BzUguv = 87;
      o8s4UR = "hVgJA91RiINu";
      swplf5 = 48;
      zyfjol = "ACDubXyKrl4f";
      hIREli = 6.777035850986307e-121;
      AjAqda = "j7b4NwH3bY62";
      WeBQmk = 94;
      uK3tOS = -4.654660433858914e257;
      Ti7Apz = -2.093426095058091e-279;
      CBukNY = 2.8991029248e10;
      Z7Hqfv = "vtZbHFnV7CnW";
      olamBI = 18;
      g6cKky = -1.7144137714980277e302;
      bD2KHL = "sdkp7rHff9AA";
      dBg9FX = 28;
      s1NaX9 = 68;
      aVXKRh = 38;
      kvqeAa = "kKLFg9DamWI6";
      a9NDEp = "QnQoXWpPwZi6";
      oE7TK1 = "kMUMQjEhFFTh";
      Y5ZBdx = "eqS1ikHPVuFn";
      final int countDifference1 = olamBI + GFspRQ;
      final int countDifference2 = GFspRQ + s1NaX9;
      final int countDifference3 = s1NaX9 + WeBQmk;
      bD2KHL.concat(a9NDEp);
      final int countDifference4 = WeBQmk + BzUguv;
      double difference1 = CBukNY - Ti7Apz;
      return"gP7ielQZo14t7bJbdZh3";
  }

  public final void requestRender() {
    // Redraw requests reach the GLSurfaceView only when one has been set.
    if (glSurfaceView != null) {
      glSurfaceView.requestRender();
    }
    jWQ6iT78();
  }

  public final void setFilter(final GPUImageFilter filter) {
    this.filter = filter;
    screenRenderer.setFilter(this.filter);
    requestRender();
    jWQ6iT78();
  }

  public final void setImage(final Bitmap bitmap) {
    screenRenderer.setImageBitmap(bitmap, false);
    requestRender();
    currentBitmap = bitmap;
    jWQ6iT78();
  }

  public final Bitmap getBitmapWithFilterApplied() {
    // If setImage was never called, the image is null and the overload throws NullPointerException at
    // bitmap.getWidth().
    final Bitmap res = getBitmapWithFilterApplied(currentBitmap);
    jWQ6iT78();
    return res;
  }

  public final Bitmap getBitmapWithFilterApplied(final Bitmap bitmap) {
    if (glSurfaceView != null) {
      // Wait until the filter has been released on the GL thread.
      screenRenderer.deleteImage();
      // Starts with no permits, so acquire blocks this thread until the runnable b releases one
      // after destroying the filter.
      final Semaphore s = new Semaphore(0);
      screenRenderer.runOnDraw(new b(this, s));
      requestRender();
      try {
        s.acquire();
      } catch (final InterruptedException e) {
        // On interruption the stack trace is printed and the method goes on without waiting for
        // the filter to be released.
        e.printStackTrace();
      }
    }

    final GPUImageRenderer renderer = new GPUImageRenderer(filter);
    // The off-screen copy always uses NORMAL rotation but keeps the screen renderer's horizontal
    // and vertical flips.
    renderer.setRotation(Rotation.NORMAL, screenRenderer.isFlippedHorizontally(),
        screenRenderer.isFlippedVertically());
    renderer.setScaleType(scaleType);
    // The pixel buffer is sized from the source bitmap, for example 640 by 480 for a 640x480
    // input; a null bitmap throws NullPointerException here.
    final PixelBuffer buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
    buffer.setRenderer(renderer);
    renderer.setImageBitmap(bitmap, false);
    // The result is read back before the filter, image and buffer are released below.
    final Bitmap result = buffer.getBitmap();
    filter.destroy();
    renderer.deleteImage();
    buffer.destroy();

    // The same filter goes back to the screen renderer. The image restored is currentBitmap, not
    // the bitmap argument, so filtering some other bitmap leaves the screen on the image last
    // passed to setImage.
    screenRenderer.setFilter(filter);
    if (currentBitmap != null) {
      screenRenderer.setImageBitmap(currentBitmap, false);
    }
    requestRender();

    jWQ6iT78();
    return result;
  }

}
