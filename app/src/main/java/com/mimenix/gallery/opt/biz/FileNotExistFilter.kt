/*
 * Removes media whose files are missing or unreadable, probing only a leading slice of each list.
 * The slice size comes from config bounds clamped against the furthest position the user reached
 * in that folder, which setMaxVisiblePosition records through galleryRepo. State shared by all
 * instances remembers the paths already found missing in each folder, so later filters drop them
 * without touching the file system. Each instance also caches its own probe results and counts its
 * removals.
 */
package com.mimenix.gallery.opt.biz

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.common.isMainThread
import com.mimenix.gallery.opt.config.FileOptimizeConfig
import com.mimenix.gallery.utils.GalleryLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * Drops media whose files no longer exist, checking only the first items of a folder.
 */
class FileNotExistFilter constructor(
    private val enterFrom: String,
    private val minCheckCount: Int,
    private val maxCheckCount: Int,
) : MediaDataFilter {

    companion object {
        private const val TAG = "FileNotExistFilter"

        // Paths already found missing, per folder
        private val pathExistenceCache = ConcurrentHashMap<String, HashSet<String>>()
        /**
         * Keyed by "<folder>_max_visible_position", it holds the highest position seen so far in
         * this process.
         */
        private val maxVisiblePositions = LinkedHashMap<String, Int>()
        /**
         * Returns null when config is absent or the bounds do not satisfy 0 < min <= max.
         * "preload" reads preloadMinCheckCount from the base value, and every other entry reads
         * its own normalMinCheckCount.
         */
        fun create(enterFrom: String): FileNotExistFilter? {
            val config = FileOptimizeConfig.getFilterFileNotExist()
            val (minCheckCount, maxCheckCount) = if (enterFrom == "preload") {
                config?.value?.run { preloadMinCheckCount to maxCheckCount } ?: (-1 to -1)
            } else {
                config?.getValueOrNull(enterFrom)?.run { normalMinCheckCount to maxCheckCount }
                    ?: (-1 to -1)
            }
            if (minCheckCount <= 0 || maxCheckCount <= 0 || minCheckCount > maxCheckCount) return null
            return FileNotExistFilter(enterFrom, minCheckCount, maxCheckCount)
        }

        /**
         * Only raises the value. The first call for a key seeds the in-memory entry from
         * galleryRepo, and a larger position is written back on galleryScope without blocking the
         * caller.
         */
        fun setMaxVisiblePosition(folderName: String, newPosition: Int) {
            val key = "${folderName}_max_visible_position"
            val maxVisible = maxVisiblePositions[key] ?: getLastVisiblePosition(folderName).also {
                maxVisiblePositions[key] = it
            }
            if (newPosition <= maxVisible) return
            maxVisiblePositions[key] = newPosition
            galleryScope.launch {
                galleryRepo.storeInt(key, newPosition)
                GalleryLog.i(TAG, "setMaxVisiblePosition: $key, $newPosition")
            }
        }

        fun getLastVisiblePosition(type: String): Int {
            return galleryRepo.getInt("${type}_max_visible_position", -1)
        }
    }

    private val existsCache = mutableMapOf<String, Boolean>()
    private var filterCount = 0

    fun checkCount(folderName: String): Int {
        if (minCheckCount <= 0 || maxCheckCount <= 0 || minCheckCount > maxCheckCount) return -1
        val lastMaxVisiblePosition = getLastVisiblePosition(folderName)
        // Clamps the recorded position into [min, max]. With min 20 and max 100, a stored -1 gives
        // 20, a stored 50 gives 50, and a stored 300 gives 100.
        val checkCount = lastMaxVisiblePosition.coerceAtLeast(minCheckCount)
            .coerceAtMost(maxCheckCount)
        GalleryLog.i(TAG, "lastMaxVisiblePosition: $lastMaxVisiblePosition, checkCount: $checkCount")
        return checkCount
    }

    override fun filter(
        folderName: String, mediaList: List<MediaData>
    ): FilterResult {
        // File probes are skipped on the main thread, and the list is returned unchanged.
        if (isMainThread()) {
            GalleryLog.i(TAG, "not filter in main!")
            return FilterResult.of(mediaList)
        }
        val checkCount = checkCount(folderName)
        if (checkCount <= 0) return FilterResult.of(mediaList)
        val idx = AtomicInteger()
        val newData = mediaList.toList().filter {
            val index = idx.getAndIncrement()
            // Items past the slice are kept without being checked.
            if (index >= checkCount) return@filter true
            val path = it.path
            val pathSet = pathExistenceCache[folderName]
            if (pathSet != null && synchronized(pathSet) { pathSet.contains(path) }) return@filter false
            // A cached true skips the file probe, while any other cached value leads to a new
            // probe.
            val exists = existsCache[path] == true ||
                PolarisFileWrapper(path).run { canRead() && exists() && isFile }
            if (!exists) {
                // filterCount accumulates over this instance's lifetime, not just over this call.
                ++filterCount
                pathExistenceCache.getOrPut(folderName) { HashSet() }.let { set ->
                    synchronized(set) { set.add(path) }
                }
                GalleryLog.e(TAG, "filter: $folderName, $path not exist")
            }
            existsCache[path] = exists
            exists
        }
        GalleryLog.i(TAG, "filter: $folderName, ${mediaList.size} -> ${newData.size}")
        return FilterResult(newData, mapOf("filter_count" to filterCount, "check_count" to checkCount))
    }
}
