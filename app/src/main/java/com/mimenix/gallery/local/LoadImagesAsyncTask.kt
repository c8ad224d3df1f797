/*
 * Loads images limited to the given MIME types and an optional limit. It builds a MIME-type IN
 * clause and hands the query to MediaDataLoader.
 */
package com.mimenix.gallery.local

import android.content.Context
import android.provider.MediaStore

internal class LoadImagesAsyncTask(
    private val mimeTypes: List<String>,
    private val context: Context,
    private val limit: Int?
) {
    suspend fun run(): List<MediaData> {
        val inClause = MediaDataLoader.buildInClause(
            MediaStore.Images.ImageColumns.MIME_TYPE,
            mimeTypes,
            13
        )
        // The database is queried only while imageCache is empty; otherwise results are read
        // through the cache path.
        return if (MediaDataLoader.imageCache.isEmpty()) {
            MediaDataLoader.loadImageFromDB(context, inClause, limit)
        } else {
            MediaDataLoader.loadImageFromCache(context, inClause, limit)
        }
    }
}
