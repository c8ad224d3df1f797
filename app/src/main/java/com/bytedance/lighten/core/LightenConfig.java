/*
 * Holds image-pipeline settings exposed through getters: context, converter factory, bitmap
 * format, cache size, memory and disk cache switches, and pipeline priority. Lighten.getConfig
 * returns the instance an ILightenConfig provider hands back.
 */
package com.bytedance.lighten.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.lighten.core.converter.Converter;

public class LightenConfig {
    private Context context;
    private Converter.Factory converterFactory;
    private Bitmap.Config bitmapConfig;
    private int maxCacheSize;
    private boolean memoryCacheEnabled;
    private boolean diskCacheEnabled;
    private ImagePiplinePriority pipelinePriority;

    public Context getContext() {
        return context;
    }

    public Converter.Factory getConverterFactory() {
        return converterFactory;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public ImagePiplinePriority getPipelinePriority() {
        return pipelinePriority;
    }
    /**
     * Public, mutable static set to -1 and shared by all instances.
     */
    public static int defaultValue = -1;

}
