/*
 * Loads videos from the database while the video cache is empty, and from the cache otherwise.
 */
package com.mimenix.gallery.local

import android.content.Context

suspend fun MediaDataLoader.loadVideosAsyncBody(context: Context, filters: Int?): List<MediaData> {
    return if (videoCache.isEmpty()) {
        loadVideosFromDB(context, filters)
    } else {
        loadVideosFromCache(context, filters)
    }
}
