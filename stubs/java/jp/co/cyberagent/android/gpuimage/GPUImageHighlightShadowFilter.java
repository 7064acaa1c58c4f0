// Stand-in for GPUImage's GPUImageHighlightShadowFilter: keeps its shadows and highlights; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
  private final float shadows;
  private final float highlights;

  public GPUImageHighlightShadowFilter(final float shadows, final float highlights) {
    this.shadows = shadows;
    this.highlights = highlights;
  }
}
