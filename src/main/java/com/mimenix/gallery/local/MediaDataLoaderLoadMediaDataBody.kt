/*
 * Builds the gallery's combined media list. Videos and images load concurrently. When live-photo
 * handling is active, videos that belong to live photos are removed. The remaining videos are put
 * ahead of the images, and then the whole list is sorted newest first. If that sort throws, the
 * error is reported and the list is sorted again by modify time only. Each run logs, and reports,
 * its counts and elapsed time.
 */
package com.mimenix.gallery.local

import android.content.Context
import android.os.SystemClock
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.galleryLivePhotoService
import com.mimenix.gallery.opt.config.DataSortTimeConfig
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Applies the primary create-or-modify-time comparison to one pair of items.
 */
internal fun MediaDataLoader.invokeComparator(fn: Function2<MediaData, MediaData, Int>, a: MediaData, b: MediaData): Int = fn.invoke(a, b)

/**
 * Applies the fallback modify-time comparison to one pair of items.
 */
internal fun MediaDataLoader.invokeFallbackComparator(fn: Function2<MediaData, MediaData, Int>, a: MediaData, b: MediaData): Int = fn.invoke(a, b)

suspend fun MediaDataLoader.loadMediaDataBody(byCreateTime: Boolean?, context: Context, needFilters: Int, filters: Int?): List<MediaData> = coroutineScope {
    val startTime = SystemClock.elapsedRealtime()
    // A null argument defers to the sort-time config, queried with the "_other_" key.
    val byCreateTime = byCreateTime ?: DataSortTimeConfig.sortByCreateTime("_other_")
    // Both loads start before either is awaited, so they run in parallel. Inside coroutineScope, a
    // failure in one cancels the other and is rethrown here.
    val loadVideoAsync = async { this@loadMediaDataBody.loadVideosAsync(context, filters) }
    val loadImageAsync = async { this@loadMediaDataBody.loadImagesAsync(context, filters) }


    val mediaData = ArrayList<MediaData>()
    val videoList = loadVideoAsync.await()
    val imageList = loadImageAsync.await()
    // If any of the three live-photo checks is false, every loaded video is kept as is.
    if (!galleryLivePhotoService.getLiveConfig().isEnabled() || !galleryLivePhotoService.getHasFilterAllImageOnce2() || !galleryLivePhotoService.getIsLivePhotoSupported()) {
        mediaData.addAll(videoList)
    } else {
        // filterLivePhotos runs on the images before any video path is checked with
        // hasLivePhotoVideo.
        galleryLivePhotoService.filterLivePhotos(imageList)
        val filterLivePhotoVideoList = arrayListOf<MediaData>()
        for (video in videoList) {
            if (!galleryLivePhotoService.hasLivePhotoVideo(video.path)) {
                filterLivePhotoVideoList.add(video)
            }
        }
        mediaData.addAll(filterLivePhotoVideoList)
    }
    val filterLivePhotoImageList = arrayListOf<MediaData>()
    filterLivePhotoImageList.addAll(imageList)
    // This check leaves out the live-photo-supported condition. It adds whatever filterLivePhotos
    // returns on top of the full image list.
    if (galleryLivePhotoService.getLiveConfig().isEnabled() && galleryLivePhotoService.getHasFilterAllImageOnce2()) {
        filterLivePhotoImageList.addAll(galleryLivePhotoService.filterLivePhotos(imageList))
    }
    mediaData.addAll(filterLivePhotoImageList)


    try {
        // The comparator compares second to first, so the order is descending. For example, create
        // times 200 and 100 sort as 200, then 100.
        val comparator: (MediaData, MediaData) -> Int = { first, second ->
            if (byCreateTime) {
                second.getCreateTime().compareTo(first.getCreateTime())
            } else {
                second.getModifyTime().compareTo(first.getModifyTime())
            }
        }
        mediaData.sortWith(Comparator { a, b -> this@loadMediaDataBody.invokeComparator(comparator, a, b) })
    } catch (t: Throwable) {
        EnsureManager.reportThrowable(t, "sort error")
        val comparator: (MediaData, MediaData) -> Int = { first, second ->
            second.getModifyTime().compareTo(first.getModifyTime())
        }
        mediaData.sortWith(Comparator { a, b -> this@loadMediaDataBody.invokeFallbackComparator(comparator, a, b) })
    }
    // The elapsed time is read separately for the log and for the report, so the two durations can
    // differ slightly.
    GalleryLog.logInfo("MediaDataLoader", "loadMediaData, video: ${videoList.size}, image: ${imageList.size}, total: ${mediaData.size}, cost: ${SystemClock.elapsedRealtime() - startTime}")
    ReportManagerWrapper.reportEvent("media_load", mapOf("count" to mediaData.size.toString(), "duration" to (SystemClock.elapsedRealtime() - startTime).toString()))
    mediaData
}
