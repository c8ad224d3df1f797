/*
 * Static facade that picks one image-loading backend when the class is loaded and routes every
 * load call and submitted request to it. Typed load overloads return a builder from that backend.
 * A missing file or an empty URL string instead yields the shared LightenImageRequestBuilder.EMPTY
 * without reaching the backend. getConfig lazily pulls settings from a provider and keeps them,
 * and submitRequest passes a request on only once the initialized flag is set.
 */
package com.bytedance.lighten.core;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.lighten.core.converter.BaseImageUrlModel;
import com.bytedance.lighten.core.delegate.DefaultDelegate;
import com.bytedance.lighten.core.delegate.FrescoDelegate;
import com.bytedance.lighten.core.delegate.GlideDelegate;
import com.bytedance.lighten.core.delegate.PicassoDelegate;

import java.io.File;

public class Lighten {
    private static volatile boolean initialized = false;
    private static volatile ILightenConfig configProvider;
    private static volatile LightenConfig config;
    /**
     * Assigned during static initialization, so the backend choice is fixed for the life of the
     * class.
     */
    private static final ImageLoaderDelegate delegate = createDelegate();

    /**
     * Returns the cached config, or on the first call asks the provider; throws
     * IllegalStateException when neither a config nor a provider is set.
     */
    public static LightenConfig getConfig() {
        if (config == null) {
            if (configProvider == null) {
                throw new IllegalStateException("Lighten:lighten is not initialized, call Lighten.init");
            }
            config = configProvider.getConfig();
        }
        return config;
    }
    /**
     * Fresco, Glide, then Picasso are tried in that order and the first non-null create() wins;
     * DefaultDelegate is the fallback when all three return null.
     */
    private static ImageLoaderDelegate createDelegate() {
        ImageLoaderDelegate delegate = FrescoDelegate.create();
        if (delegate != null) {
            return delegate;
        }
        delegate = GlideDelegate.create();
        if (delegate != null) {
            return delegate;
        }
        delegate = PicassoDelegate.create();
        if (delegate != null) {
            return delegate;
        }
        return DefaultDelegate.create();
    }

    public static LightenImageRequestBuilder load(final int resId) {
        return delegate.load(resId);
    }

    public static LightenImageRequestBuilder load(final Uri uri) {
        return delegate.load(uri);
    }

    public static LightenImageRequestBuilder load(final BaseImageUrlModel baseImageUrlModel) {
        return delegate.load(baseImageUrlModel);
    }

    /**
     * The file must be non-null, since exists() is called on it directly.
     */
    public static LightenImageRequestBuilder load(File file) {
        if (!file.exists()) {
            return LightenImageRequestBuilder.EMPTY;
        }
        return delegate.load(file);
    }

    /**
     * Known types go through the typed overloads so their checks apply, e.g. "" returns EMPTY;
     * null and any other type reach the backend unchanged.
     */
    public static LightenImageRequestBuilder load(Object obj) {
        if (obj instanceof File) {
            return load((File) obj);
        }
        if (obj instanceof String) {
            return load((String) obj);
        }
        if (obj instanceof Uri) {
            return load((Uri) obj);
        }
        if (obj instanceof BaseImageUrlModel) {
            return load((BaseImageUrlModel) obj);
        }
        return delegate.load(obj);
    }

    public static LightenImageRequestBuilder load(final String url) {
        if (TextUtils.isEmpty(url)) {
            return LightenImageRequestBuilder.EMPTY;
        }
        return delegate.load(url);
    }

    /**
     * Drops the request without notice when the flag is unset or the request is null.
     */
    static void submitRequest(LightenImageRequest request) {
        if (!initialized) {
            return;
        }
        if (request == null) {
            return;
        }
        delegate.loadImage(request);
    }

}
