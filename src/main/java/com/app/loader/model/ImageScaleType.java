/*
 * Declares only the six constants; code that relies on ordinal() depends on their order.
 */
package com.app.loader.model;

/**
 * How a decoded image is scaled down; the constants of universal-image-loader's ImageScaleType.
 */
public enum ImageScaleType {
    NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
}
