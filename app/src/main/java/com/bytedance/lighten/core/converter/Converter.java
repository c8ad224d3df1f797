package com.bytedance.lighten.core.converter;

/**
 * Turns an image source into a loadable model; LightenConfig and ILightenConfigOutService hand on
 * its Factory.
 */
public interface Converter {
    interface Factory {
    }
}
