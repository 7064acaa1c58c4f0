/*
 * Collects image display settings through chained setters, each of which writes one field and
 * returns the same builder. cloneFrom copies every setting out of an existing DisplayConfig, and
 * build then passes this builder to a new DisplayConfig. The package-private fields are the values
 * that DisplayConfig and cloneFrom read.
 */
package com.app.loader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.app.loader.model.ImageScaleType;
import com.app.loader.display.BitmapDisplayer;
import com.app.loader.process.BitmapProcessor;

/**
 * Builder that collects display settings and creates a {@link DisplayConfig} from them.
 */
public final class DisplayOptions {

    // Stubs
    int imageResOnLoading = 0;
    /**
     * Resource ids default to 0 until one of the showImage setters assigns a value.
     */
    int failResId = 0;
    int emptyUriResId = 0;
    /**
     * The Drawable fields have no setter in this class; only cloneFrom fills them.
     */
    Drawable stubDrawable = null;
    Drawable loadingDrawable = null;
    Drawable failDrawable = null;

    // Cache
    boolean cacheInMemoryFlag = false;
    /**
     * Both cache flags start false, so caching is off unless it is enabled with cacheInMemory or
     * cacheOnDisk.
     */
    boolean cacheOnDiskFlag = false;

    boolean syncLoading = false;
    int delayBeforeLoading = 0;

    Object extraForDownloader = null;
    BitmapProcessor preProcessor = null;
    BitmapProcessor postProcessor = null;
    /**
     * Each builder gets its own displayer, created once when the builder is constructed.
     */
    BitmapDisplayer displayer = DisplayDefaults.createBitmapDisplayer();

    Handler handler = null;
	private String labelP;
	private double ratioNz;
	private double ratioK;
	private double ratioL;
	private String labelQ;
	private String labelDh;
	private String labelU;
	private String labelOx;
	private double ratioHot;
	private double ratioJ;

    // Configuration
    ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    /**
     * A fresh default BitmapFactory.Options object for each builder, unless cloneFrom replaces it.
     */
    BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
    boolean resetViewBeforeLoading = false;

    boolean considerExifParams = false;

    public DisplayOptions() {
		resetState();
	}

    /**
     * The setters return this, so calls can be chained, e.g. new
     * DisplayOptions().cacheInMemory(true).build().
     */
    public final DisplayOptions showImageOnLoading(int imageRes) {
        this.imageResOnLoading = imageRes;
        resetState();
        return this;
    }

    public final DisplayOptions showImageOnFail(int imageRes) {
        this.failResId = imageRes;
        resetState();
        return this;
    }

    public final DisplayOptions showImageForEmptyUri(int imageRes) {
        this.emptyUriResId = imageRes;
        resetState();
        return this;
    }

    public final DisplayOptions cacheInMemory(boolean cacheInMemory) {
        this.cacheInMemoryFlag = cacheInMemory;
        resetState();
        return this;
    }

    public final DisplayOptions cacheOnDisk(boolean cacheOnDisk) {
        this.cacheOnDiskFlag = cacheOnDisk;
        resetState();
        return this;
    }

    public final DisplayOptions imageScaleType(ImageScaleType imageScaleType) {
        this.scaleType = imageScaleType;
        resetState();
        return this;
    }

    /** Copies every setting from the given config into this builder. */
    public final DisplayOptions cloneFrom(DisplayConfig options) {
        imageResOnLoading = options.imageResOnLoading;
        emptyUriResId = options.emptyUriResId;
        failResId = options.failResId;
		stubDrawable = options.stubDrawable;
        loadingDrawable = options.loadingDrawable;
        failDrawable = options.failDrawable;
        considerExifParams = options.considerExifParams;
		cacheInMemoryFlag = options.cacheInMemoryFlag;
		cacheOnDiskFlag = options.cacheOnDiskFlag;
        scaleType = options.scaleType;
        // This is a plain reference assignment, so the builder and the source config hold the same
        // Options object.
        decodingOptions = options.decodingOptions;
        delayBeforeLoading = options.delayBeforeLoading;
        resetViewBeforeLoading = options.resetViewBeforeLoading;
        extraForDownloader = options.extraForDownloader;
        preProcessor = options.preProcessor;
        postProcessor = options.postProcessor;
        displayer = options.displayer;
        handler = options.handler;
        syncLoading = options.syncLoading;
        resetState();
        return this;
    }

    public final DisplayConfig build() {
    	// The builder itself is handed to the DisplayConfig constructor, together with a byte
    	// argument of 0.
    	DisplayConfig options = new DisplayConfig(this, (byte) 0);
        resetState();
        return options;
    }

	// Assigns fixed filler values; the computed results are discarded.
	public String resetState()
	{
		ratioJ = -3.9472586545751006E157;
		ratioHot = -9.675920887588809E90;
		labelQ = "FDeEDQPoUUUV";
		ratioL = 2.2813098795541918e-210;
		labelP = "OJIQ4ZJR1Cv4";
		labelDh = "knu3kuLxpcKG";
		labelU = "gsTlLRrjXiNj";
		ratioNz = 6.625676492918941E72;
		ratioK = -7.984584578439671e-210;
		labelOx = "EFYBwAcszLvK";
		labelOx.concat(labelQ);
		double difference = ratioK - ratioL;
		return "DLW264nkDLT2viJA3YKF";
	}
}
