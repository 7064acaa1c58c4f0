// Stand-in for GPUImage's GPUImageSharpenFilter: keeps its sharpness; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
  private float sharpness;

  public void setSharpness(final float sharpness) {
    this.sharpness = sharpness;
  }
}
