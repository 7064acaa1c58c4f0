// Stand-in for GPUImage's GPUImageContrastFilter: keeps its contrast; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
  private final float contrast;

  public GPUImageContrastFilter(final float contrast) {
    this.contrast = contrast;
  }
}
