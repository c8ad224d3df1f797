/*
 * Walks MediaDataLoader's duration cache and inserts one MediaData row per media id through its
 * DAO, logging each entry only while the splash optimisation flag is on.
 */
package com.mimenix.gallery.local

import com.lemon.lv.database.dao.MediaData
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

/**
 * Persists every cached media duration and then empties the cache.
 */
suspend fun writeDurationToDataBase() {
    for ((mediaId, duration) in MediaDataLoader.durationCache) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "MediaDataLoader",
                "writeDurationToDataBase mediaId:" + mediaId + " duration:" + duration +
                    " totalLoadingCost:" + MediaDataLoader.totalLoadingCost
            )
        }
        MediaDataLoader.mediaDataDao.insertMediaData(MediaData(mediaId, duration))
    }
    // This is reached only after every insert returns, so a throwing insert leaves the cache
    // unchanged.
    MediaDataLoader.durationCache.clear()
}
