package com.app.loader.display;

/**
 * The universal-image-loader displayer under this package's name.
 */
public interface BitmapDisplayer extends com.nostra13.universalimageloader.core.display.BitmapDisplayer {
}
