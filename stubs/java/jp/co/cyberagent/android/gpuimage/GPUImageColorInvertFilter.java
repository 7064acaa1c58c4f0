// Stand-in for GPUImage's GPUImageColorInvertFilter: no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
