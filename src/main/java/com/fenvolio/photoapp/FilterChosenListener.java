/*
 * Callback through which a caller receives the built GPU filter and its title.
 */
package com.fenvolio.photoapp;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public interface FilterChosenListener
{
    void onGpuImageFilterChosenListener(GPUImageFilter filter, String filterTitle);
}
