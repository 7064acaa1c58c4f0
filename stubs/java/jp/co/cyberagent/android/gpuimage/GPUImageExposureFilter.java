// Stand-in for GPUImage's GPUImageExposureFilter: keeps its exposure; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
  private final float exposure;

  public GPUImageExposureFilter(final float exposure) {
    this.exposure = exposure;
  }
}
