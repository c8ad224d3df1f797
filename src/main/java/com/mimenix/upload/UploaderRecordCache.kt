/*
 * Remembers which local files have been uploaded, using a 16 MiB disk LRU cache in the work
 * directory's cache subdirectory. Each record is keyed by a hash of its path and last-modified
 * time and stored as JSON. hasCache only tests whether a key is present, and addRecord writes a
 * record once, skipping keys that already exist.
 */
package com.mimenix.upload

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.cachemanager.common.DiskLruCache
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.mimenix.core.ext.toJson
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog

object UploaderRecordCache {

    /**
     * Opened lazily on first use, with one value per entry; past 16 MiB the least recently used
     * entries are evicted.
     */
    private val cache: DiskLruCache by lazy {
        DiskLruCache.open(
            PolarisFileWrapper(DirectoryUtil.getWorkSubDir("cache"), "file_upload_cache"), 1, 1,
            16L * 1024 * 1024, null
        )
    }

    private fun buildKey(record: UploaderRecord): String {
        // Joins the two without a separator, so path "/a/b.mp4" with time 1234 gives
        // "/a/b.mp41234". A changed modification time therefore makes a new key, and the file
        // reads as not yet uploaded.
        val raw = record.path + record.lastModifyTime
        return MD5Utils.getMD5String(raw)
    }

    fun hasCache(record: UploaderRecord): Boolean = try {
        val key = buildKey(record)
        // The snapshot holds open streams, so it is closed at once. Any failure, including failing
        // to open the cache, reads as no record.
        val snapshot = cache.get(key)
        val hasCache = snapshot != null
        snapshot?.close()
        BLog.debug("UploaderRecordCache", "hasCache: $hasCache, key = $key, $record")
        hasCache
    } catch (t: Throwable) {
        false
    }

    fun addRecord(record: UploaderRecord) {
        var editor: DiskLruCache.Editor? = null
        val key = buildKey(record)
        val hasCache = hasCache(record)
        BLog.debug("UploaderRecordCache", "addRecord: key = $key, hasCache = $hasCache")
        if (hasCache) {
            return
        }
        try {
            BLog.debug("UploaderRecordCache", "addRecord: key = $key, $record")
            editor = cache.edit(key)
            // Index 0 is the only value slot, matching the value count of 1 passed to open.
            editor.newOutputStream(0).use { it.write(record.toJson().toByteArray()) }
            editor.commit()
            cache.flush()
        } catch (throwable: Throwable) {
            // A failed write is aborted so no half-written entry is left behind.
            if (editor != null) {
                // not care
                editor.abortUnlessCommitted()
            }
        }
    }
}
