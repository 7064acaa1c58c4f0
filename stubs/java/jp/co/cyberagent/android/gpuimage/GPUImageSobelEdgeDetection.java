// Stand-in for GPUImage's GPUImageSobelEdgeDetection: no shader runs here (see GPUImageFilter).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSobelEdgeDetection extends GPUImageFilter {
}
