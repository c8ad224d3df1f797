package com.mimenix.core.image

/**
 * Built on first use; lazy's default mode is synchronized, so callers share one loader.
 */
private val imageLoader = lazy { FrescoLoader() }

fun getImageLoader(): IImageLoader {
    return imageLoader.value
}
