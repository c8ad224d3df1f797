/*
 * Helpers that route an image request to the custom cache named search_image_cache, but only when
 * enabled. When disabled, the builder is returned untouched.
 */
package com.ss.android.ugc.aweme.base

import com.bytedance.lighten.core.CacheChoice
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

fun ImageRequestBuilder.setCustomCacheConfig(isEnable: Boolean = false): ImageRequestBuilder {
    if (!isEnable) return this
    setCacheChoice(ImageRequest.CacheChoice.CUSTOM)
    setCustomCacheName("search_image_cache")
    return this
}

/**
 * Applies the same switch to the Lighten builder and returns that builder so calls can be chained.
 */
fun LightenImageRequestBuilder.setLightenCustomCacheConfig(isEnable: Boolean = false): LightenImageRequestBuilder {
    if (!isEnable) return this
    a(CacheChoice.CUSTOM)
    b("search_image_cache")
    return this
}
