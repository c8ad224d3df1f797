/*
 * Supplies evenly spaced thumbnail frames of a video through a callback, trying three sources in
 * order: an in-memory LRU cache, a disk cache, then decoding the video. getFrames builds the
 * timestamps in microseconds and answers at once from memory. It then moves to an IO coroutine for
 * the disk lookup and hands whatever is still missing to loadVideoFrame. Both cache layers share
 * keys of the form path#milliseconds, built by getFrameKey. Each decoded frame is cropped to a
 * square, stored in both layers and posted to the main thread, so the callback can run several
 * times with more frames each time.
 */
package com.mimenix.gallery.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.ext.runBlock
import com.mimenix.core.utils.ImageUtils
import com.mimenix.core.utils.PadUtil
import com.mimenix.diskcache.DiskCacheService
import com.mimenix.diskcache.IWriter
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ve.frame.BaseVEVideoFramesUtils
import com.mimenix.ve.utils.MediaUtil
import java.io.File
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object PreviewFrameHelper {
    private const val TAG = "PreviewFrameHelper"

    /**
     * Side of the square thumbnails in pixels: 50 dp on phones, PadUtil.interpolate(56f, 64f) dp
     * on pads.
     */
    private val thumbnailSize: Int
    private val frameCache: LruCache<String, Bitmap>
    private val writeChannel: Channel<Any>

    init {
        val coverHeight = if (PadUtil.isPad()) {
            PadUtil.interpolate(56f, 64f)
        } else {
            50f
        }
        thumbnailSize = SizeUtil.dpToPx(coverHeight)
        // With LruCache's default entry size of one, this holds at most 36 frames across all
        // videos.
        frameCache = LruCache(36)
        writeChannel = Channel(1)
    }

    /**
     * 获取预览材料封面
     *
     * @param path         视频本地地址
     * @param durationUs   材料时长
     * @param num          预览帧数量
     */
    fun getFrames(
        path: String,
        durationUs: Long,
        num: Int,
        uri: String,
        callback: (Map<Long, Bitmap>) -> Unit
    ): Boolean {
        // Zero or negative counts give no callback at all.
        if (num <= 0) return false
        val timestamps = LongArray(num)
        // Example: durationUs 10_000_000 and num 4 give step 2_500_000 and timestamps 0,
        // 2_500_000, 5_000_000 and 7_500_000.
        val step = durationUs / num
        for (i in 0 until num) {
            timestamps[i] = i * step
        }
        val map = LinkedHashMap<Long, Bitmap>()
        getCachedFrames(path, timestamps).apply {
            if (isNotEmpty()) {
                map.putAll(this)
                callback(map.toMap())
            }
            // True only when memory alone supplied every frame; the callback has already run
            // synchronously.
            if (size == num) {
                return true
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            getFramesFromDiskCache(path, timestamps).apply {
                if (isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callback(this@apply)
                    }
                }
                // The disk result is a leading run of timestamps, so its size tells loadVideoFrame
                // where decoding must start.
                if (size < num) {
                    loadVideoFrame(
                        path,
                        timestamps,
                        uri,
                        callback,
                        this@apply
                    )
                }
            }
        }
        // False means more frames may still arrive through the callback from background work.
        return false
    }

    fun clearCache() {
        frameCache.evictAll()
    }

    /**
     * Drops the cached frames of videos whose files are gone, so a resumed gallery does not show
     * frames of deleted media.
     */
    fun refreshAllIfNeeded() {
        // Keys are path#ms, so the text before the last '#' is the video path, even when the path
        // itself contains '#'.
        frameCache.snapshot().keys.filter { !File(it.substringBeforeLast('#')).exists() }.forEach {
            frameCache.remove(it)
        }
    }

    private fun writeToFileCache(key: String, bitmap: Bitmap) {
        writeChannel.runBlock {
            DiskCacheService.edit(key, object : IWriter {
                override fun write(file: File?): Boolean {
                    return FileUtil.saveBitmap(bitmap, file!!, Bitmap.CompressFormat.JPEG)
                }

            })
        }
    }

    private fun getCachedFrames(path: String, timestamps: LongArray): Map<Long, Bitmap> {
        val map = mutableMapOf<Long, Bitmap>()
        timestamps.map { timestamp ->
            frameCache.get(getFrameKey(path, timestamp / 1000))?.let { bitmap ->
                map[timestamp] = bitmap
            }
        }
        return map
    }

    fun getFrameKey(path: String, ts: Long) = "$path#$ts"

    fun getFramesFromDiskCache(
        path: String,
        timestamps: LongArray
    ): Map<Long, Bitmap> {
        val map = mutableMapOf<Long, Bitmap>()
        try {
            // Timestamps are microseconds; keys use milliseconds, matching the keys saveFrame
            // writes.
            timestamps.forEachIndexed { index, ts ->
                val cacheKey = getFrameKey(path, ts / 1000)
                var bitmap = frameCache.get(cacheKey)
                if (bitmap == null) {
                    DiskCacheService.getCacheFile(cacheKey)?.let { file ->
                        BitmapFactory.decodeFile(file.absolutePath)?.let {
                            map[timestamps[index]] = it
                            bitmap = it
                        }
                    }
                }
                bitmap?.let { map[ts] = it }
                // A frame missing from both caches makes put throw, which ends the lookup at the first gap
                frameCache.put(cacheKey, bitmap)
            }
        } catch (t: Throwable) {
            BLog.logThrowable(TAG, t)
        }
        // Holds frames for the timestamps before the first one missing from both caches, in order.
        return map
    }

    fun setResult(map: Map<Long, Bitmap>, callback: (Map<Long, Bitmap>) -> Unit) {
        if (map.isEmpty()) return
        CoroutineScope(Dispatchers.Main).launch {
            // The callback receives this map object itself; loadVideoFrame passes its live
            // ConcurrentHashMap, which later frames keep filling.
            callback(map)
        }
    }

    fun loadVideoFrame(
        path: String,
        ptsArray: LongArray,
        uri: String,
        callback: (Map<Long, Bitmap>) -> Unit,
        cache: Map<Long, Bitmap>?
    ) {
        val map = ConcurrentHashMap<Long, Bitmap>()
        val total = ptsArray.size
        var count = 0
        var rawTimestamps = ptsArray
        if (cache != null && cache.isNotEmpty()) {
            map.putAll(cache)
            count = cache.size
            // Cached frames cover the leading timestamps, only the rest is decoded
            val size = total - count
            // Example: 4 timestamps with 1 cached frame give rawTimestamps of ptsArray[1..3]; a
            // cache larger than total gives an empty array.
            rawTimestamps = LongArray(if (size > 0) size else 0)
            for (index in rawTimestamps.indices) {
                rawTimestamps[index] = ptsArray[index + count]
            }
        }
        val size = MediaUtil.getScaledSize(path, thumbnailSize)
        val pool = LinkedList<Bitmap>()

        // The uri is used when present, otherwise the file path, and timestamps are passed in
        // milliseconds.
        BaseVEVideoFramesUtils.getVideoFrames(
            uri.ifEmpty { path },
            BaseVEVideoFramesUtils.usToMs(rawTimestamps),
            size.width,
            size.height,
            false
        ) {
                frame, width, height, timestamp ->
            val bitmap = saveFrame(frame, getFrameKey(path, timestamp.toLong()), path, width, height, pool)
            bitmap?.let {
                // Maps the millisecond timestamp back to the requested microsecond value: 2500
                // finds 2_500_000; an unmatched 2499 falls back to 2_499_000.
                val pts = rawTimestamps.firstOrNull { it / 1000 == timestamp.toLong() } ?: (timestamp.toLong() * 1000)
                map[pts] = bitmap
                setResult(map, callback)
            }
            // count began at the cached size, so the lambda yields true only while cached plus
            // delivered frames stay below total and this frame was saved.
            count++
            count < total && bitmap != null
        }
    }

    fun saveFrame(
        data: ByteBuffer,
        key: String,
        path: String,
        width: Int,
        height: Int,
        pool: LinkedList<Bitmap>
    ): Bitmap? {
        return try {
            // A pooled bitmap is reused when its dimensions match; otherwise a fresh ARGB_8888
            // bitmap is made.
            var target = pool.poll() ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            target = if (target.width != width || target.height != height) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            } else {
                target
            } ?: return null
            // The buffer is rewound so the copy reads from its start; it must hold width × height
            // × 4 bytes, or the copy throws and the catch below returns null.
            target.copyPixelsFromBuffer(data.position(0))
            val scaled = ImageUtils.cropAndScaleSquare(target, thumbnailSize)
            if (scaled != null) {
                frameCache.put(key, scaled)
                writeToFileCache(key, scaled)
                // The source bitmap goes back to the pool when scaling produced a new one
                if (scaled != target) {
                    // Keeping scaled out of the pool matters: a pooled bitmap is overwritten by
                    // the next frame, which would alter the thumbnail already cached.
                    pool.offer(target)
                }
                scaled
            } else {
                null
            }
        } catch (t: Throwable) {
            // Any failure yields null, which makes the loadVideoFrame lambda yield false.
            BLog.warn(TAG, "save frame fail!")
            EnsureManager.ensureNotReachHere(t, path)
            null
        }
    }
}
