/*
 * Takes a built request and starts loading it; Lighten.submitRequest forwards requests here.
 */
package com.bytedance.lighten.core;

public interface IImageLoader {
    void loadImage(LightenImageRequest request);
}
