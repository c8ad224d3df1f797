/*
 * Suspending wrapper that loads videos of the given type, with an optional limit, through
 * MediaDataLoader.loadVideosByType.
 */
package com.mimenix.gallery.local

import android.content.Context

internal class LoadVideosTask(
    private val context: Context,
    private val type: Int,
    private val limit: Int?
) {
    suspend fun run(): List<MediaData> {
        return MediaDataLoader.loadVideosByType(context, type, limit)
    }
}
