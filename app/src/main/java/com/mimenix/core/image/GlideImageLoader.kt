/*
 * Exposes one lazily built VitoLoader as the shared IGlideImageLoader, plus a suspend helper that
 * runs the blocking loadBitmap on the IO dispatcher and turns a null bitmap into a failed Result.
 */
package com.mimenix.core.image

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val glideImageLoader: IGlideImageLoader by lazy { VitoLoader() }

suspend fun IGlideImageLoader.loadBitmapSync(context: Context, url: String, width: Int = 0, height: Int = 0) = withContext(Dispatchers.IO) {
    loadBitmap(context, url, width, height)?.let {
        Result.success(it)
    } ?: Result.failure(Exception("load bitmap failed"))
}
