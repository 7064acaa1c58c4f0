package com.app.loader.process;

/**
 * The universal-image-loader processor under this package's name.
 */
public interface BitmapProcessor extends com.nostra13.universalimageloader.core.process.BitmapProcessor {
}
