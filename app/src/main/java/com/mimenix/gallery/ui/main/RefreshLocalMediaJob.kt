/*
 * Suspending job that reloads all gallery data through the gallery's view model and logs before
 * and after under one tag.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.CoroutineScope

class RefreshLocalMediaJob(private val gallery: MediaGridGallery) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GalleryLog.logInfo("MediaGridGallery", "start refresh local media data")
        gallery.galleryViewModel.loadAllGalleryData()
        // Reached only once loadAllGalleryData returns; an exception skips this end log.
        GalleryLog.logInfo("MediaGridGallery", "end refresh local media data")
    }


}
