/*
 * Configures the shared Universal Image Loader singleton on construction and exposes it through
 * imageLoader. init builds display options that show ic_stub while loading, for an empty URI and
 * on failure, with memory and disk caching turned on. It then builds a configuration using those
 * defaults and initialises the singleton with it.
 */
package com.fenvolio.photoapp;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoaderManager
{
    private double scratchRatioA;
    private double scratchRatioB;
    private double scratchRatioC;
    Context context;
    private String scratchLabelA;
    private String scratchLabelB;
    private String scratchLabelC;
    private String scratchLabelD;
    public ImageLoader imageLoader;
    private double scratchRatioD;
    private String scratchLabelE;
    private int scratchCountA;
    private double scratchRatioE;
    private int scratchCountB;


    public ImageLoaderManager(Context context)
    {
        this.context = context;
        init();
        resetScratch();
    }

    public final void init() {
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_stub)
                .showImageOnFail(R.drawable.ic_stub)
                .showImageOnLoading(R.drawable.ic_stub)
                .cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCacheSize(52428800)
                .diskCacheSize(52428800)
                .threadPoolSize(5)
                .writeDebugLogs().build();
        // If the singleton was already initialised, the library keeps its earlier configuration
        // and this call does not replace it.
        imageLoader.init(config);
        resetScratch();
    }

    // Fills the scratch fields with fixed values; nothing reads them.
    public String resetScratch() {
        scratchRatioB = 9.088356478033076E274;
        scratchLabelA = "j4toyjbTQbpw";
        scratchRatioC = 1.1814758372618417E209;
        scratchRatioA = -5.0067901611328125e-06;
        scratchRatioE = -7.555786372591432E24;
        scratchCountB = 99;
        scratchLabelC = "UGh83qDFIhde";
        scratchLabelE = "NSRwTHLFJPU5";
        scratchCountA = 63;
        scratchLabelD = "nNKmOfbxqS7G";
        scratchLabelB = "xpPVxrST8cMB";
        scratchRatioD = 1.2911249390434543E122;
        return "TevHIQCzBSqKwtZ4eH66";
    }
}
