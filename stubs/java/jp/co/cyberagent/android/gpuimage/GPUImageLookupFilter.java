// Stand-in for GPUImage's GPUImageLookupFilter: a two-input filter (aa) whose second image is the lookup table; no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLookupFilter extends aa {
}
