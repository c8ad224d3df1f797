/*
 * Picks the live photos out of a media list. It reuses stored marks where a path's recorded modify
 * time still matches the item's time, and checks the rest again. It first waits for the service's
 * mark and detail caches to finish loading, then loads database info up to the newest media time.
 * Unsettled items go through either the image path or the cache path. The results are saved as new
 * details and marks, non-live live-photo paths are dropped from the detail cache, and the run is
 * reported.
 */
package com.mimenix.gallery

import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.lemon.lv.database.entity.GalleryLivePhotoMark
import com.mimenix.gallery.local.MediaData
import com.mimenix.log.BLog
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 限制解析 livePhoto 的逻辑，已有记录的直接从缓存中过滤。
 */
object LimitedLivePhotoFilter {
    private const val TAG = "GalleryLivePhotoHelper"

    /**
     * 从 medias 中筛选出实况照片，已有记录的走缓存，其余重新解析。
     * **/
    suspend fun filter(medias: List<MediaData>): List<MediaData> {
        // When live import is disabled the result is an empty list, not the input list.
        if (!GalleryLivePhotoService.liveConfig.enableImportLive) {
            BLog.info(TAG, "filterLivePhotos finish, not support import live")
            return emptyList()
        }

        BLog.info(TAG, "filterLivePhotos start, allMedias.size=${medias.size}")
        // Empty input is returned as is, with no waiting on caches, no saving and no report.
        if (medias.isEmpty()) return medias
        val startTIme = System.currentTimeMillis()
        val livePhotoMedia = mutableListOf<MediaData>()

        // Both waits start at once, and the scope returns only after both finish, so the cache
        // lookups below see loaded data.
        coroutineScope {
            val loadLivePhotoMarkFinish = async { GalleryLivePhotoService.waitLivePhotoMarkLoaded() }
            val loadLivePhotoDetailFinish = async { GalleryLivePhotoService.waitLivePhotoDetailLoaded() }
            loadLivePhotoMarkFinish.await()
            loadLivePhotoDetailFinish.await()
        }

        // 取媒体中最大的修改时间，不小于 0
        var maxLibraryItemTimestamp = 0L
        // For times 5, 12 and 9 this yields 12; if every time is zero or below, it stays 0.
        medias.forEach { item ->
            if (item.time > maxLibraryItemTimestamp) {
                maxLibraryItemTimestamp = item.time
            }
        }
        GalleryLivePhotoService.loadLivePhotoInfoFromDb(maxLibraryItemTimestamp)


        val needCheck = mutableListOf<MediaData>()

        medias.forEach { item ->
            // 有记录
            if (GalleryLivePhotoService.livePhotoMarkCache.keys.contains(item.path)) {
                val livePhotoMark = GalleryLivePhotoService.livePhotoMarkCache[item.path]
                val livePhotoDetail = GalleryLivePhotoService.livePhotoCache[item.path]
                val cover = livePhotoDetail?.coverTimestampUS ?: -1L
                // A mark whose modifyTime differs from the item's time is stale: a mark at 100 for
                // an item now at 120 sends the item to a new check. A matching mark that says not
                // live drops the item with no new check.
                if (livePhotoMark != null && item.time == livePhotoMark.modifyTime) {
                    // 是实况图
                    if (livePhotoMark.isLivePhoto) {
                        // 需要获取 cover，但是 cover 没有，需要重新获取
                        if (GalleryLivePhotoService.liveConfig.needCoverTimestamp && cover < 0) {
                            needCheck.add(item)
                        } else {
                            livePhotoMedia.add(item.copy(4))
                        }
                    }
                } else {
                    // 需要重新获取
                    needCheck.add(item)
                }
            } else {
                needCheck.add(item)
            }
        }

        // If every item was settled from cache, this returns early, so nothing is saved or
        // reported.
        if (needCheck.isEmpty()) {
            return livePhotoMedia
        }

        val livePhotoMap = if (!GalleryLivePhotoService.isLivePhotoSupported) {
            GalleryLivePhotoService.getLivePhotoInfoFromImages(needCheck)
        } else {
            GalleryLivePhotoService.getLivePhotoInfoFromCache(needCheck)
        }

        val newLivePhotoMarks = mutableListOf<GalleryLivePhotoMark>()
        val notLivePhotoList = mutableListOf<String>()
        val newLivePhotoList = mutableListOf<GalleryLivePhotoDetail>()

        // Each item checked again gets a fresh mark with its current time, true when its path is a
        // key of livePhotoMap. A detail is kept only when the map value is non-null.
        needCheck.forEach { item ->
            if (livePhotoMap.keys.contains(item.path)) {
                newLivePhotoMarks.add(GalleryLivePhotoMark(item.path, true, item.time))
                livePhotoMap[item.path]?.let { newLivePhotoList.add(it) }
                livePhotoMedia.add(item.copy(4))
            } else {
                newLivePhotoMarks.add(GalleryLivePhotoMark(item.path, false, item.time))
                // Only non-live paths that isLivePhotoPath accepts are later removed from
                // livePhotoCache.
                if (GalleryLivePhotoService.isLivePhotoPath(item.path)) {
                    notLivePhotoList.add(item.path)
                }
            }
        }

        val endTIme = System.currentTimeMillis()

        BLog.info(
            TAG,
            "filterLivePhotos finish allMedia.size = ${medias.size}  livePhotoMedia.size=${livePhotoMedia.size} needCheckMedia.size=${needCheck.size}  newLivePhotoList=${newLivePhotoList.size} cost: ${endTIme - startTIme}"
        )

        BLog.debug(
            TAG,
            "filterLivePhotos allMedia.size = ${medias.size}  livePhotoMedia.size=${livePhotoMedia.size} needCheckMedia.size=${needCheck.size}  newLivePhotoList=$newLivePhotoList "
        )

        if (newLivePhotoList.isNotEmpty()) {
            GalleryLivePhotoService.saveLivePhotoDetails(newLivePhotoList)
        }

        if (newLivePhotoMarks.isNotEmpty()) {
            GalleryLivePhotoService.saveLivePhotoMarks(newLivePhotoMarks)
        }

        if (notLivePhotoList.isNotEmpty()) {
            notLivePhotoList.forEach { notLivePhotoPath ->
                GalleryLivePhotoService.livePhotoCache.remove(notLivePhotoPath)
            }
        }

        // The reported cost runs from the start of the call and includes the waits and the saves.
        GalleryLivePhotoService.report(
            action = LivePerfAction.Filter,
            cost = (System.currentTimeMillis() - startTIme).toInt(),
            inputSize = medias.size,
            livePhotoCount = livePhotoMedia.size,
            scene = "new filter"
        )

        return livePhotoMedia
    }
}
