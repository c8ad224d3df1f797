package com.mimenix.core.image

/**
 * Built on first use; lazy's default mode is synchronized, so callers share one loader.
 */
private val loader = lazy { FrescoLoader() }

/** The shared loader as a property, the form most callers read. */
@get:JvmName("imageLoaderValue")
val imageLoader: IImageLoader
    get() = loader.value

fun getImageLoader(): IImageLoader {
    return loader.value
}
