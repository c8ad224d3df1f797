/*
 * Splits the media list into consecutive batches of liveConfig.filterBatchSize items. It runs the
 * batches through filterLimitLivePhotos one after another and joins the live photos found, in
 * input order.
 */
package com.mimenix.gallery

import com.mimenix.gallery.local.MediaData
import com.mimenix.log.BLog
import kotlin.math.min

object LivePhotoBatchFilter {
    private const val TAG = "GalleryLivePhotoHelper"

    suspend fun filter(medias: List<MediaData>): List<MediaData> {
        if (!GalleryLivePhotoService.liveConfig.enableImportLive) {
            BLog.info(TAG, "filterLivePhotos finish, not support import live")
            return emptyList()
        }

        val livePhotos = mutableListOf<MediaData>()
        var index = 0
        // With 250 items and a batch size of 100, the batches are [0,100), [100,200) and
        // [200,250). The index moves ahead by the batch size, so the size must be above zero.
        while (index < medias.size) {
            val startIndex = index
            val endIndex = min(index + GalleryLivePhotoService.liveConfig.filterBatchSize, medias.size)
            val subList = medias.subList(startIndex, endIndex)
            val result = GalleryLivePhotoService.filterLimitLivePhotos(subList)
            BLog.info(TAG, "filterLivePhotos once, from $startIndex to $endIndex, found live ${result.size}")
            index += GalleryLivePhotoService.liveConfig.filterBatchSize
            livePhotos.addAll(result)
        }

        return livePhotos
    }
}
