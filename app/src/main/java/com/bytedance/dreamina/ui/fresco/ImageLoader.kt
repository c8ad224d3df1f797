/*
 * A shared IImageLoader, a FrescoLoader created lazily on first access.
 */
package com.bytedance.dreamina.ui.fresco

private val imageLoader by lazy { FrescoLoader() }

fun getImageLoader(): IImageLoader = imageLoader
