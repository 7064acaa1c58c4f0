/*
 * Runnable that GPUImage.getBitmapWithFilterApplied queues on the screen renderer's draw path
 * while its own thread waits on a semaphore. When run, it destroys the GPUImage's current filter
 * and then releases one permit. That permit lets the waiting call go on to render the same filter
 * off-screen. Its constructor and run also call mbZgMJAG, which only writes this object's own
 * fields.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.concurrent.Semaphore;

final class b implements Runnable {

  final GPUImage a;

  /**
   * Created with zero permits by the caller; run adds the single permit that the caller's acquire
   * waits for.
   */
  private final Semaphore b;

  b(final GPUImage gpuImage, final Semaphore s) {
    this.a = gpuImage;
    this.b = s;
    mbZgMJAG();
  }
  
  private String ACzJGh;
  private String E3hBTA;
  private int FQDefY;
  private String I4dMb6;
  private int IvsRzl;
  private String MPlaud;
  private int X4CGZQ;
  private String aGAG2F;
  private double bW2Hdy;
  private int d8KvAX;
  private double dsa5th;
  private int g8eZo6;
  private double iZfnl6;
  private int jMW7J1;
  private double kd7oUN;
  private int may3NN;
  private double nmI1BO;
  private String pOX3o6;
  private double q9ab2O;
  private String wIBkPW;
  private double wJS5w9;
  private double zQBImR;
  private String zxQqdZ;
  
  /**
   * Assigns fixed values and computes locals such as countDifference1 = 64 + 54 = 118; the concat
   * results are discarded, so the strings keep their assigned values.
   */
  public String mbZgMJAG() {
      zxQqdZ = "AeQIfJ822AxX";
      zQBImR = 1.6923697273732777e-276;
      may3NN = 64;
      d8KvAX = 69;
      iZfnl6 = -2.218135755296652e132;
      E3hBTA = "TrOEfmGtG5Wh";
      kd7oUN = 1.6496008657041578e253;
      jMW7J1 = 54;
      aGAG2F = "wBHmUCVg9hGQ";
      I4dMb6 = "kenuQC3FfScA";
      q9ab2O = 3.812410889627387e254;
      wJS5w9 = 1.5309010345804195e202;
      wIBkPW = "GBALMzvXvIti";
      X4CGZQ = 20;
      IvsRzl = 24;
      dsa5th = -3.0034669009979487e-246;
      FQDefY = 72;
      nmI1BO = -2.8814735793101158e234;
      MPlaud = "BW5pun9DWPI6";
      ACzJGh = "KhLmEXe7wwzj";
      pOX3o6 = "sUBK4We9eJDw";
      bW2Hdy = 1.2994262207056124e-112;
      g8eZo6 = 32;
      final int countDifference1 = may3NN + jMW7J1;
      final double difference1 = iZfnl6 - nmI1BO;
      wIBkPW.concat(aGAG2F);
      final double difference2 = nmI1BO - bW2Hdy;
      final int countDifference2 = jMW7J1 + IvsRzl;
      aGAG2F.concat(E3hBTA);
      final double difference3 = bW2Hdy - zQBImR;
      return"zW27X5kgmHTcgSkGPFgh";
  }

  @Override
  public final void run() {
    // Frees the filter on the GL thread, then wakes the waiting caller.
    a.filter.destroy();
    // Releasing only after destroy means the waiting thread resumes once the filter has been torn
    // down on this thread.
    b.release();
    mbZgMJAG();
  }
}
