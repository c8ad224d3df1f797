package com.mimenix.diskcache

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.memory.MemoryOptimizer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File

object DiskCacheService {

    private val cache: DiskCache

    init {
        val context = ModuleCommon.instance.application
        val cacheDir = PolarisFileWrapper(context.getExternalFilesDir(null), "disk_cache")
        FileUtil.createDirectory(cacheDir.absolutePath)

        var maxSize = 500L * 1024 * 1024
        if (MemoryOptimizer.isEnabled()) {
            maxSize = if (PerformanceManagerHelper.isColdLaunchOptEnabled()) {
                100L * 1024 * 1024
            } else {
                150L * 1024 * 1024
            }
        }
        BLog.d("DiskCacheService", "maxSize: $maxSize")

        cache = DiskLruCacheWrapper.create(cacheDir, maxSize)
    }

    /**
     * Returns the cached file for [key], or null.
     *
     * @param key key
     * @return cacheFile
     */
    @Synchronized
    fun getCacheFile(key: String): File? {
        return try {
            cache[StringKey(key)]
        } catch (ex: IllegalStateException) {
            null
        }
    }

    /**
     * Writes the entry for [key] through [writer].
     *
     * @param key key
     * @param writer writer
     */
    @Synchronized
    fun edit(key: String, writer: IWriter) {
        cache.put(StringKey(key), WriterWrapper(writer))
    }
}
