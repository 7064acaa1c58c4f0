package com.app.cache.model;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Turns an image URI into the name of its cache file; the universal-image-loader type under this package's name.
 */
public interface StoreBase extends FileNameGenerator {
}
