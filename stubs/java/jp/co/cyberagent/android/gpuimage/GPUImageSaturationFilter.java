// Stand-in for GPUImage's GPUImageSaturationFilter: keeps its saturation; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
  private final float saturation;

  public GPUImageSaturationFilter(final float saturation) {
    this.saturation = saturation;
  }
}
