/*
 * Answers video cache queries and preload requests coming from the bridge. getVideoCacheInfo runs
 * its lookup in a coroutine on Dispatchers.IO and replies with media size, cacheSizeFromZero and
 * local file path, or with a "no cache" error. preloadVideo runs on the calling thread:
 * PreloadVideoPathGuard must first resolve a path, and that resolved value, not the raw key,
 * becomes the preload key. Both log their inputs only when splashOptEnabled is set.
 */
package com.mimenix.lynx.handler.bridge.impl

import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.mimenix.libmedia.VideoPlayerManager
import com.mimenix.log.BLog
import com.mimenix.lynx.handler.bridge.IMediaBridge
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Coroutines launched here belong to a MainScope created for each instance.
 */
class MediaBridgeImpl : IMediaBridge, CoroutineScope by MainScope() {

    override fun getVideoCacheInfo(bridgeContext: IBridgeContext, key: String, url: String) {
        // The reply is sent from the IO dispatcher thread, not the caller's thread.
        launch(Dispatchers.IO) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MediaBridgeImpl", "getVideoCacheInfo $key $url")
            }

            val cacheInfo = VideoPlayerManager.getCacheInfo(key, url)
            if (cacheInfo == null) {
                bridgeContext.a(BridgeResult.a("no cache"))
                // Leaves only this coroutine, after the error reply has been sent.
                return@launch
            }

            bridgeContext.a(
                BridgeResult.a(
                    JSONObject()
                        .put("mediaSize", cacheInfo.mMediaSize)
                        .put("cacheSizeFromZero", cacheInfo.mCacheSizeFromZero)
                        .put("localFilePath", cacheInfo.mLocalFilePath)
                )
            )
        }
    }

    override fun preloadVideo(bridgeContext: IBridgeContext, key: String?, url: String?) {
        // A null key or url becomes an empty string before the check, and a rejected pair gets an
        // error reply with no preload started.
        val safeLocalFilePath = PreloadVideoPathGuard.resolveSafePath(key.orEmpty(), url.orEmpty()) ?: run {
            bridgeContext.a(BridgeResult.a("invalid video cache path"))
            return
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("MediaBridgeImpl", "preloadVideo $key $url")
        }

        // The cache key is the one the guard checked (the url's hash when the key is empty).
        VideoPlayerManager.preloadVideo(
            url = url.orEmpty(),
            key = safeLocalFilePath
        )

        // The empty result confirms only that preloading was requested.
        bridgeContext.a(BridgeResult.a())
    }
}
