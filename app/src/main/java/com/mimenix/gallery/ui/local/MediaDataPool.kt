/*
 * Builds MediaData from LocalMediaData and caches it, so repeated lookups return the same instance
 * until clear empties the pool.
 */
package com.mimenix.gallery.ui.local

import com.facebook.common.util.HashCodeUtil
import com.mimenix.gallery.MediaAspect
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.MediaData
import java.util.concurrent.ConcurrentHashMap

object MediaDataPool {
    private val cache = ConcurrentHashMap<Int, MediaData>()

    fun clear() {
        cache.clear()
    }

    /**
     * The key combines uri and type, so one uri asked for with different types gets separate
     * entries.
     */
    fun getOrCreate(
        data: LocalMediaData,
        type: Int? = null
    ) = (cache as MutableMap<Int, MediaData>).getOrPut(
        HashCodeUtil.hashCode(data.uri, type)
    ) { create(data, type) }

    fun create(
        data: LocalMediaData,
        type: Int? = null
    ): MediaData {
        // The path fills two constructor arguments, and optional fields below are copied only when
        // the source holds a usable value.
        return MediaData(
            // 1 marks a video, 0 an image
            type ?: if (data.mediaType == LocalMediaData.Type.VIDEO) 1 else 0,
            data.path,
            data.path,
            data.sortTime,
            data.uri.toString()
        ).apply {
            folderKey = data.folderKey
            sortTime = data.sortTime
            // A negative size keeps the default, and aspect needs both sizes: width 1920 with
            // height -1 sets width only and no aspect.
            if (data.width >= 0) {
                width = data.width
            }
            if (data.height >= 0) {
                height = data.height
            }
            if (data.height >= 0 && data.width >= 0) {
                this.aspect = MediaAspect.fromSize(data.width, data.height)
            }
            // Duration and HDR info are read only for videos.
            if (data.mediaType == LocalMediaData.Type.VIDEO) {
                this.duration = data.duration
                updateHDR(data.hdrInfo, data.hdrType)
            }
            // A size of zero or less keeps the default.
            if (data.size > 0L) {
                this.size = data.size
            }
            mimeType = data.mimeType
        }
    }
}
