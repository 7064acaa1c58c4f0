// Stand-in for GPUImage's GPUImageMonochromeFilter: keeps its intensity and colour; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageMonochromeFilter extends GPUImageFilter {
  private final float intensity;
  private final float[] color;

  public GPUImageMonochromeFilter(final float intensity, final float[] color) {
    this.intensity = intensity;
    this.color = color;
  }
}
