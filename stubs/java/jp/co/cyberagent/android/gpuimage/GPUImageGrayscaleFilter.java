// Stand-in for GPUImage's GPUImageGrayscaleFilter: no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
