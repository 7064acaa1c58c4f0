/*
 * Lists four rotations, from NORMAL through ROTATION_270. The instance initializer after the
 * constants runs ZN1YlPhO once as each constant is built. Each constant therefore carries its own
 * copy of the private fields, all set to the same fixed values.
 */
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
  NORMAL,
  ROTATION_90,
  ROTATION_180,
  ROTATION_270,
  /**
   * The semicolon ends the constant list; the braces form an instance initializer that runs during
   * each constant's construction.
   */
  ; { ZN1YlPhO(); }

  private String AAmoXN;
  private int BGJihG;
  private int C8NPl4;
  private double DFAzP3;
  private int DeQhtJ;
  private int EqqWTU;
  private double F8AGsv;
  private String Hhocjo;
  private double LuL4Hs;
  private int T4mZ3e;
  private double W7QotS;
  private String Y42Vlj;
  private double YXPrrG;
  private String cX5IeF;
  private String h2c9Iq;
  private int jo8z7H;
  private String mxfm18;
  private double pFgw32;
  private int uTwHqu;
  
  /**
   * Assigns the fields and computes sums and differences into locals only, for example
   * countDifference1 = 23 + 46 = 69; the initializer ignores the returned string.
   */
  public String ZN1YlPhO() {
      EqqWTU = 63;
      cX5IeF = "VJvkB2xKDaaU";
      DFAzP3 = -8.0;
      T4mZ3e = 46;
      YXPrrG = 2.8243358041575563e119;
      uTwHqu = 72;
      F8AGsv = 2.6253290925755273e-27;
      Hhocjo = "Xi12zWsWfsxs";
      AAmoXN = "JiJLzaq6Tr1N";
      mxfm18 = "Y2ONu5caYMjt";
      LuL4Hs = -2.5494845836225726e-240;
      C8NPl4 = 77;
      h2c9Iq = "jermdPNK9NY2";
      DeQhtJ = 23;
      BGJihG = 3;
      Y42Vlj = "ya5Mvyf7zPYZ";
      pFgw32 = 4.948916961903017e239;
      jo8z7H = 84;
      W7QotS = -5.0384070806753166e-138;
      final int countDifference1 = DeQhtJ + T4mZ3e;
      final double difference1 = YXPrrG - F8AGsv;
      final double difference2 = F8AGsv - LuL4Hs;
      final int countDifference2 = T4mZ3e + uTwHqu;
      final int countDifference3 = uTwHqu + BGJihG;
      final int countDifference4 = BGJihG + jo8z7H;
      final double difference3 = LuL4Hs - W7QotS;
      return"PeN1MAkqiFdbRlcVmwSj";
  }

}
