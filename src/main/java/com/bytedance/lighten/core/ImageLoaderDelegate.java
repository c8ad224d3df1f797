/*
 * Declares the backend contract: one load overload per source type (resource id, URL model, Uri,
 * File, any Object, String), each returning a request builder, plus the inherited loadImage.
 */
package com.bytedance.lighten.core;

import android.net.Uri;

import com.bytedance.lighten.core.converter.BaseImageUrlModel;

import java.io.File;

public interface ImageLoaderDelegate extends IImageLoader {
    LightenImageRequestBuilder load(final int resId);

    LightenImageRequestBuilder load(final BaseImageUrlModel baseImageUrlModel);

    LightenImageRequestBuilder load(final Uri uri);

    LightenImageRequestBuilder load(File file);

    LightenImageRequestBuilder load(Object obj);

    LightenImageRequestBuilder load(final String url);
}
