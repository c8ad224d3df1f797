/*
 * Prefetches recommendation cover images into Fresco's disk cache at low priority, using the URLs
 * that extractPreloadUrls picks from the raw payload. Nothing runs when Fresco is not initialized
 * or when the data's uid differs from currentUid, and that check is repeated before each URL. The
 * started prefetch data sources are kept until close closes and forgets them.
 */
package com.bytedance.pippit.homepageimpl.data

import android.net.Uri
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequest
import java.io.Closeable
import java.util.concurrent.CancellationException

class HomepageRecommendationCoverPreloader : Closeable {
    private val pendingPrefetches = mutableListOf<DataSource<Void?>>()

    fun prefetchCovers(data: HomepageRecommendationData, currentUid: () -> String?) {
        try {
            if (data.uid != currentUid() || !Fresco.hasBeenInitialized()) {
                return
            }
            val pipeline = Fresco.getImagePipeline()
            // Different URLs can map to the same encoded cache key; only the first URL for each
            // key is prefetched.
            val seenCacheKeys = linkedSetOf<String>()
            extractPreloadUrls(data.rawPayload).forEach { url ->
                if (data.uid != currentUid()) {
                    return
                }
                val request = ImageRequest.fromUri(Uri.parse(url))
                val cacheKey: String = pipeline.cacheKeyFactory.getEncodedCacheKey(request, null).uriString
                if (seenCacheKeys.add(cacheKey)) {
                    pendingPrefetches += pipeline.prefetchToDiskCache(request, null, Priority.LOW)
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown instead of being swallowed by the best-effort catch below.
            throw error
        } catch (_: Exception) {
            // Prefetching is best effort; failures are ignored.
        }
    }

    override fun close() {
        pendingPrefetches.forEach(DataSource<Void?>::close)
        pendingPrefetches.clear()
    }
}
