// Stand-in for GPUImage's GPUImageSepiaFilter: keeps its intensity; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
  private final float intensity;

  public GPUImageSepiaFilter(final float intensity) {
    this.intensity = intensity;
  }
}
