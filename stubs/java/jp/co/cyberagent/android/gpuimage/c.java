// Stand-in for GPUImage's scale type (GPUImage.ScaleType, short name c).
package jp.co.cyberagent.android.gpuimage;

public enum c {
  FIT_XY
}
