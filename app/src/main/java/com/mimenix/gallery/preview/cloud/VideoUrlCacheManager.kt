/*
 * Resolves playable video URLs for cloud materials in one space and caches them per asset cloud
 * id. getMaterialVideoUrl first checks the LRU cache and serves an entry only while its expiry
 * lies in the future, removing it otherwise. On a miss it asks the injected cloud service, rejects
 * answers whose chosen download URL is empty, and stores successes with a 30-minute expiry.
 * Failures are never cached, so the next call goes to the network again. Coroutine cancellation is
 * rethrown, while any other exception becomes a logged null result.
 */
package com.mimenix.gallery.preview.cloud

import android.util.LruCache
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.CloudMaterialVideoUrlProxy
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

class VideoUrlCacheManager(private val spaceId: Long) {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(spaceId, this, redirect, false, 162499)
        }
    }

    /**
     * Holds at most 500 entries because sizeOf is not overridden; past that the least recently
     * used entry is dropped, and stale entries are removed only when looked up.
     */
    private val urlCache: LruCache<String, VideoUrlCache> = LruCache(500)
    /**
     * Read once at construction; when it is null, every cache miss returns null.
     */
    private val cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.cloudService

    private fun isUrlEmpty(videoUrl: CloudMaterialVideoUrlProxy): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(videoUrl, this, redirect, false, 162500)
            if (result.a) {
                return result.e
            }
        }
        // Falls back through the player variants in priority order
        val mediaPath = videoUrl.getBoeUrlProxy()?.downloadUrl
            ?: videoUrl.getPpeUrlProxy()?.downloadUrl
            ?: videoUrl.getOnlineUrlProxy()?.downloadUrl
        // The first non-null downloadUrl among the three variants decides the result: all three
        // missing and an empty string both count as empty.
        return mediaPath.isNullOrEmpty()
    }

    suspend fun getMaterialVideoUrl(cloudMaterialDataProxy: CloudMaterialDataProxy): CloudMaterialVideoUrlProxy? {
        val videoUrlCache = this.urlCache.get(cloudMaterialDataProxy.assetCloudId)
        if (videoUrlCache != null) {
            // The comparison is strict, so an entry stored at time t expires at t + 1800000, and a
            // lookup at exactly that millisecond goes to the network.
            if (videoUrlCache.expiredTime > System.currentTimeMillis()) {
                BLog.debug("CloudVideoPreview", "getMaterialVideoUrl from cache: " + cloudMaterialDataProxy.assetCloudId + ',' + "fileName：" + cloudMaterialDataProxy.fileName)
                return videoUrlCache.materialVideoUrl
            }
            this.urlCache.remove(cloudMaterialDataProxy.assetCloudId)
        }
        BLog.debug("CloudVideoPreview", "getMaterialVideoUrl from network: " + cloudMaterialDataProxy.assetCloudId + ',' + "fileName：" + cloudMaterialDataProxy.fileName)
        try {
            val service = this.cloudService
            if (service == null) {
                return null
            }
            val videoUrl = service.requestMaterialVideoUrl(this.spaceId, cloudMaterialDataProxy)
            if (videoUrl == null) {
                return null
            }
            if (isUrlEmpty(videoUrl)) {
                BLog.error("CloudVideoPreview", "getMaterialVideoUrl from network fail!!!!, mediaPath is null. " + ("fileName：" + cloudMaterialDataProxy.fileName))
                return null
            }
            // Cached URLs stay valid for 30 minutes
            this.urlCache.put(cloudMaterialDataProxy.assetCloudId, VideoUrlCache(videoUrl, System.currentTimeMillis() + 1800000))
            return videoUrl
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BLog.error("CloudVideoPreview", "getMaterialVideoUrl from network exception!!!!, mediaPath is null. " + ("fileName：" + cloudMaterialDataProxy.fileName))
            return null
        }
    }

    data class VideoUrlCache(
        val materialVideoUrl: CloudMaterialVideoUrlProxy,
        val expiredTime: Long
    ) {
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(materialVideoUrl, expiredTime, this, redirect, false, 162495)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
