package com.mimenix.lynx.handler

import android.net.Uri
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.zenlafen.react.bridge.ReadableMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Prefetches images a Lynx page asks for into Fresco's disk cache, and closes the prefetches still
 * running when cleared.
 */
class ImagePrefetchHelper {
    private val sources = CopyOnWriteArrayList<DataSource<Void>>()

    /** Starts the prefetch of [uri]; the returned source tells when it finished or failed. */
    fun prefetch(uri: String, callerContext: Any, requestParams: ReadableMap?): DataSource<Void> {
        val request = ImageRequest.fromUri(Uri.parse(uri))
        @Suppress("UNCHECKED_CAST")
        val source = Fresco.getImagePipeline().prefetchToDiskCache(request, callerContext) as DataSource<Void>
        sources.removeAll { it.isFinished || it.isClosed }
        sources.add(source)
        return source
    }

    /** Closes every prefetch still running. */
    fun clear() {
        sources.forEach { if (!it.isFinished) it.close() }
        sources.clear()
    }
}
