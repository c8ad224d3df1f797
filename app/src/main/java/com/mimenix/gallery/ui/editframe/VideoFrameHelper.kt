/*
 * Supplies square thumbnail frames of a video by index range, filling an in-memory bitmap cache
 * first from a disk cache and then from the video decoder. requestFrames checks memory,
 * loadBitmapsFromDisk decodes stored files on an IO coroutine, and missing frames go to
 * extractBitmapsFromVE, which crops each frame, caches it in memory and on disk, and calls refresh
 * on the main thread. loadingCount and loadingIndices are shared by these coroutines and the
 * decoder callback, and stopped ends a running extraction at its next frame.
 */
package com.mimenix.gallery.ui.editframe

import android.graphics.Bitmap
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.ImageUtils
import com.mimenix.diskcache.DiskCacheService
import com.mimenix.diskcache.IWriter
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.frame.BaseVEVideoFramesUtils
import com.mimenix.ve.utils.VEVideoFramesUtils
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoFrameHelper(
    val path: String,
    val thumbWidth: Int,
    val frameDuration: Int,
    val refresh: () -> Unit
) : CoroutineScope {
    companion object {
        const val PREFETCH_COUNT = 8
    }

    val scopeContext = Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    var loadingCount = 0

    @Volatile
    var stopped = false

    val loadingIndices = CopyOnWriteArraySet<Int>()

    /**
     * Frame index 3 with frameDuration 500 gives time 1500, which is used in cache keys and,
     * multiplied by 1000, in the extraction list.
     */
    private fun toFrameTime(sampleIndex: Int) = sampleIndex * frameDuration

    private fun loadBitmapsFromDisk(sortedList: List<Int>) {
        // If the video file is missing, the error is reported and nothing is loaded or refreshed.
        if(!PolarisFileWrapper(path).exists()) {
            EnsureManager.a(Throwable("path is not exist"), path)
            return
        }
        launch(Dispatchers.IO) {
            val extractList = arrayListOf<Long>()
            sortedList.forEach {
                val key = LruFrameBitmapCache.buildKey(path, toFrameTime(it))
                val cacheFile = DiskCacheService.getCacheFile(key)
                BLog.debug("VideoFrameHelper", "loadBitmapsFromDisk - cacheFile.absolutePath - ${cacheFile?.absolutePath}")
                // A failed decode is only logged and the index is not queued for extraction, so
                // that frame stays missing.
                if (cacheFile != null && cacheFile.exists()) {
                    ImageUtils.decodeBitmapFile(
                        cacheFile.absolutePath,
                        thumbWidth
                    )?.let {
                        LruFrameBitmapCache.putBitmap(key, it)
                    } ?:
                    run {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.info("VideoFrameHelper", "loadBitmapsFromDisk - fail - bitmap is null")
                        }
                    }
                } else {
                    // Frames already being extracted are not requested again
                    if (!loadingIndices.contains(toFrameTime(it)))
                        extractList.add(toFrameTime(it) * 1000L)
                }
            }

            // Every missing frame was found on disk or is already being extracted, so the view is
            // refreshed once.
            if (extractList.isEmpty()) {
                launch(Dispatchers.Main) {
                    refresh()
                }
            } else {
                synchronized(loadingCount) {
                    // While a batch counts as running, this list is dropped rather than queued.
                    // Those frames are fetched only if requestFrames asks for them again.
                    if (loadingCount < 1) {
                        loadingCount++
                        extractBitmapsFromVE(extractList)
                        loadingIndices.addAll(extractList.map { (it / 1000).toInt() })
                    }
                }
            }
        }
    }

    fun extractBitmapsFromVE(extractList: List<Long>) {
        // Counts only frames that were decoded and cropped. It drives refresh throttling, the
        // release of loadingCount and the callback's return value.
        var thumbCount = 0
        VEVideoFramesUtils.extractFramesInRange(
            path, BaseVEVideoFramesUtils.usToMs(extractList.toLongArray()),
            thumbWidth, -1, false, false
        ) { bitmap, time ->
            if (bitmap != null) {
                val key = LruFrameBitmapCache.buildKey(path, time)
                ImageUtils.cropAndScaleSquare(bitmap, thumbWidth)?.let {
                    thumbCount++
                    launch(Dispatchers.Main) {
                        LruFrameBitmapCache.putBitmap(key, it)
                        // Refreshes on each of the first nine frames, then every tenth, then the
                        // last. With 25 frames that is 1 to 9, 10, 20 and 25.
                        if (thumbCount < 10 || thumbCount % 10 == 0 || thumbCount == extractList.size) {
                            refresh()
                        }
                    }
                    writeFileCache(key, it)
                    synchronized(loadingCount) {
                        loadingIndices.remove(time)
                        // Once the last expected frame arrives or the helper is stopped, a later
                        // loadBitmapsFromDisk can start a new batch.
                        if (thumbCount == extractList.size || stopped) {
                            loadingCount--
                        }
                    }
                }
            }
            // Returning false stops the extraction
            !(thumbCount == extractList.size || stopped)
        }
    }

    /**
     * Walks back from startIdx toward 0 and returns the first cached bitmap, checking at most
     * PREFETCH_COUNT * 5 + 1 = 41 indices. For startIdx 50 it checks 50 down to 10. The path
     * parameter shadows the property.
     */
    fun findCachedBitmap(startIdx: Int, path: String): Bitmap? {
        var bitmap: Bitmap? = null
        var idx = startIdx
        var count = 0
        while (bitmap == null && idx >= 0 && count <= PREFETCH_COUNT * 5) {
            val key = LruFrameBitmapCache.buildKey(path, toFrameTime(idx))
            bitmap = LruFrameBitmapCache.getBitmap(key)
            idx--
            count++
        }
        return bitmap
    }

    fun requestFrames(startIdx: Int, endIdx: Int) {
        val sortedList = arrayListOf<Int>()
        for (i in startIdx..endIdx) {
            val key = LruFrameBitmapCache.buildKey(path, toFrameTime(i))
            // Only indices absent from memory go on. An empty range (startIdx > endIdx) goes
            // straight to refresh.
            if (LruFrameBitmapCache.getBitmap(key) == null) {
                sortedList.add(i)
            }
        }

        if (sortedList.isNotEmpty()) {
            loadBitmapsFromDisk(sortedList)
        } else {
            // This refresh runs on the caller's thread, unlike the main-thread refresh in the
            // loading path.
            refresh()
        }
    }

    fun writeFileCache(key: String, bitmap: Bitmap) {
        // Exceptions from the disk cache are logged, so a failed write loses only the JPEG disk
        // copy.
        try {
            DiskCacheService.edit(key, object : IWriter {
                override fun write(file: File?): Boolean {
                    return FileUtil.saveBitmap2File(bitmap, file!!, Bitmap.CompressFormat.JPEG)
                }
            })
        } catch (e: Exception) {
            BLog.error("VideoFrameHelper", " DiskCacheService write cache fail ${e.message}")
        }
    }
}
