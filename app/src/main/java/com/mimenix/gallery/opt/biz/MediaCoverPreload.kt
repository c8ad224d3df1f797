/*
 * Warms Fresco's cache with the covers of the first screen of media, keeping only items whose type
 * matches the current category. loadFirstScreen runs a background coroutine that checks heap
 * usage, gets the media list, filters it by type and passes it to preloadCovers, which trims the
 * list and hands it to GalleryFrescoUtils. hasPreloaded makes this happen once until clean resets
 * it. cleanJob and firstScreenJob stop overlapping runs. clean evicts cached media images and,
 * unless called with init, reloads the first screen after five seconds.
 */
package com.mimenix.gallery.opt.biz

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.mimenix.core.memory.MemoryCollector
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.common.GalleryReportCommon
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * 预加载封面
 */
object MediaCoverPreload {
    /**
     * Type value compared with MediaData.type and used as the default for loadFirstScreen: ALL and
     * VIDEO map to 1, the image-like categories to 0.
     */
    private var defaultType = 1
    var cleanJob: Job? = null
    /**
     * Set once preloadCovers reaches Fresco. After that, a call to loadFirstScreen without force
     * does nothing until clean clears it.
     */
    private var hasPreloaded = false
    private var firstScreenJob: Job? = null

    fun setCategory(category: CategoryLayout.Category) {
        defaultType = when (category) {
            CategoryLayout.Category.ALL,
            CategoryLayout.Category.VIDEO,
            -> 1
            CategoryLayout.Category.IMAGE,
            CategoryLayout.Category.LIVEPHOTO,
            CategoryLayout.Category.RETOUCH,
            -> 0
        }
    }

    /**
     * Takes min(screen item count, configured preload count) items from the front, e.g. 30 and 20
     * give the first 20. If the configured count is zero or less, the taken list is empty and the
     * call returns before hasPreloaded is set.
     */
    fun preloadCovers(list: List<MediaData>) {
        val itemCount by lazy { GalleryConstant.oneScreenItemCount }
        if (list.isEmpty() || itemCount <= 0) {
            return
        }
        val preloadCount = min(itemCount, GalleryFastConfig.getInstance().preloadCoverCount)
        val preloadList = list.take(preloadCount)
        val itemSize = GalleryConstant.itemViewSize
        if (preloadList.isEmpty()) {
            return
        }
        // 上报参数
        GalleryReportCommon.coverEventParams.put("preload_cover_count", preloadCount)
        GalleryLog.logInfo("MediaCoverPreload", "preload count: $preloadCount, $itemSize")
        hasPreloaded = true
        // Covers are decoded at the square item size only when that size is known and the method
        // is "Memory". Otherwise no resize is given and the flag is false.
        if (itemSize > 0 && GalleryFastConfig.getInstance().preloadMethod == "Memory") {
            val resizeOptions = ResizeOptions(itemSize, itemSize)
            GalleryFrescoUtils.preloadCover(preloadList, resizeOptions, true)
        } else {
            GalleryFrescoUtils.preloadCover(preloadList, null, false)
        }
    }

    fun clean(init: Boolean) {
        if (!GalleryFastConfig.getInstance().cleanMemory) return
        // While an earlier clean is still running, a new call returns at once, so evictions and
        // reloads do not pile up.
        if (cleanJob?.isActive == true) return
        hasPreloaded = false
        GalleryLog.logInfo("MediaCoverPreload", "clean in onDestroy")
        // Evicts cached images under the external media URI. When init is false, it waits 5 s and
        // then reloads with the default type; hasPreloaded is false by then, so that reload goes
        // ahead. The job clears its own reference when it ends.
        cleanJob = galleryScope.launch {
            val mediaUri: Uri = Uri.parse("content://media/external")
            GalleryFrescoUtils.evictMemoryCache(mediaUri)
            if (!init) {
                delay(5000)
                loadFirstScreen()
            }
            cleanJob = null
        }
    }

    /**
     * 加载首屏封面
     */
    fun loadFirstScreen(type: Int = defaultType, force: Boolean = false) {
        if (!Fresco.hasBeenInitialized() || !GalleryFastConfig.getInstance().preloadCover) {
            return
        }
        if (!force && hasPreloaded) {
            return
        }
        // Only one first-screen job runs at a time, and this check applies even when force is set.
        if (firstScreenJob?.isActive == true) return
        firstScreenJob = galleryScope.launch(Dispatchers.Default) {
            val heapRate = MemoryCollector.getHeapUsageRate()
            val threshold = GalleryFastConfig.getInstance().preloadMemoryRate
            with(GalleryReportCommon.coverEventParams) {
                put("java_heap_use_rate", heapRate)
            }
            // The heap rate is reported whether or not the preload runs. At or above the
            // configured threshold, nothing is loaded.
            if (heapRate >= threshold) {
                GalleryLog.logInfo("MediaCoverPreload", "heap is too large, $heapRate, $threshold")
                return@launch
            }
            val cache = MediaDataLoader.mediaGroupsDeferred
            // The paged loader is used when paging is on. Otherwise, if reusePreloadResult is set,
            // the job waits for the grouped loader result first. A null list ends the job without
            // a preload.
            val preloadList = if (GalleryPagedConfig.config.enable) {
                MediaDataLoader.getAllMediaCompat()
            } else {
                if (GalleryFastConfig.getInstance().reusePreloadResult && !cache.isCompleted) {
                    cache.await()
                }
                MediaDataLoader.getMediaData()
            }?.filter { it.type == type }
            GalleryLog.logInfo("MediaCoverPreload", "loadFirstScreen: $type,cnt: ${preloadList?.size}")
            if (preloadList == null) return@launch
            preloadCovers(preloadList)
        }
    }
}
