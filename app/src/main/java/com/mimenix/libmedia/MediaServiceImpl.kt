/*
 * Maps IMediaService calls onto the video cache. exportMedia cancels the TTVideoEngine preload
 * task under the URL's cache key, and importMedia hands the URL to
 * VideoPlayerManager.addCacheTask.
 */
package com.mimenix.libmedia

import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.core.api.IMediaService
import com.mimenix.log.BLog

class MediaServiceImpl : IMediaService {

    @Synchronized
    override fun exportMedia(url: String) {
        val key = VideoCacheKeyResolver.resolveCacheKey(url)
        // Logs the resolved key together with a hash of the URL.
        BLog.d("spi_base", "VideoPlayerManager cancelTask() enter key=" + key + " urlHash=" + VideoCacheKeyResolver.computeUrlHash(url))
        TTVideoEngine.cancelPreloadTask(key)
    }

    @Synchronized
    override fun importMedia(videoUrl: String) {
        // The task is added before logging, and the log repeats only the key and URL hash.
        VideoPlayerManager.addCacheTask(videoUrl)
        BLog.d("spi_base", "MediaServiceImpl addTask() enter key=" + VideoCacheKeyResolver.resolveCacheKey(videoUrl) + " urlHash=" + VideoCacheKeyResolver.computeUrlHash(videoUrl))
    }
}
