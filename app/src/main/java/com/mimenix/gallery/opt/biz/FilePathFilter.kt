/*
 * Removes media whose whole path matches a configured regex, testing only a limited number of
 * items across the filter's lifetime. If matching throws, the list passes through unchanged.
 */
package com.mimenix.gallery.opt.biz

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.FileOptimizeConfig
import com.mimenix.gallery.utils.GalleryLog

/**
 * Drops media whose path matches the configured regex, up to a limited number of checked items.
 */
class FilePathFilter private constructor(
    private val regex: Regex,
    private val limitCount: Int,
) : MediaDataFilter {

    companion object {
        private const val TAG = "FilePathFilter"

        /**
         * Returns null for a blank regex, for a missing or non-positive limit, or for a pattern
         * that fails to compile, which is reported through EnsureManager.
         */
        fun create(enterFrom: String): FilePathFilter? {
            val config = FileOptimizeConfig.getFilterFilePath(enterFrom)
            val regexString = config?.regex?.takeIf { it.isNotBlank() }
            val limitCount = config?.limitCount?.takeIf { it > 0 }
            if (regexString == null || limitCount == null) return null
            GalleryLog.i(TAG, "regex: $regexString, limitCount: $limitCount")
            val regex = try {
                Regex(regexString)
            } catch (e: Throwable) {
                EnsureManager.a(e, "FilePathFilter, $regexString")
                return null
            }
            return FilePathFilter(regex, limitCount)
        }
    }

    private var processedCount = 0

    override fun filter(
        folderName: String, mediaList: List<MediaData>
    ): FilterResult {
        return try {
            val newData = mediaList.filter {
                // The counter is never reset. With limitCount 3, the items seen at counts 0 to 3
                // are tested, and every later item, in this or later calls, is kept.
                val keep = processedCount > limitCount || !regex.matches(it.path)
                processedCount++
                keep
            }
            GalleryLog.i(TAG, "filter: ${mediaList.size} -> ${newData.size}")
            FilterResult(newData)
        } catch (e: Throwable) {
            EnsureManager.a(e, "FilePathFilter, $regex")
            FilterResult.of(mediaList)
        }
    }
}
