/*
 * Warms gallery data ahead of use. After touching the repository and confirming gallery
 * permissions, it waits two seconds. It then loads media with preload filters, refreshes the media
 * checker, preloads live-photo data and filters live photos over a snapshot of the cached images.
 */
package com.mimenix.gallery.local

import android.content.Context
import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.EmptyGalleryLivePhotoService
import com.mimenix.gallery.galleryLivePhotoService
import com.mimenix.gallery.opt.biz.createFilters
import com.mimenix.gallery.opt.common.galleryRepo
import kotlinx.coroutines.delay

suspend fun MediaDataLoader.preLoadBody(context: Context) {
    val tag = "preload"
    galleryRepo.getAll()
    // The repository call above runs even when permission is missing. Only the steps below are
    // skipped.
    if (!PermissionUtil.hasPermissions(PermissionUtil.getGalleryPermissions(context))) {
        return
    }

    // This is a suspending delay, so cancelling the caller during the wait skips all later steps.
    delay(2000)
    val filters = createFilters(tag)

    MediaDataLoader.loadMedia(
        context,
        65659,
        filters,
        tag,
        onFinish = `MediaDataLoader$preLoad$1$1`
    )

    val mediaChecker = MediaChecker
    mediaChecker.refreshIfStale()

    val galleryLivePhotoService1 = galleryLivePhotoService
    galleryLivePhotoService1.preload()

    // The cached images are copied into a separate list, so filtering works on a snapshot rather
    // than on the cache map itself.
    val copyImageList = arrayListOf<MediaData>()
    for (entry in imageCache.entries) {
        val value = entry.value
        copyImageList.add(value)
    }
    val galleryLivePhotoService2 = galleryLivePhotoService
    val emptyService = EmptyGalleryLivePhotoService
    // The preload count comes from EmptyGalleryLivePhotoService, not from the active service used
    // for the filtering.
    val preloadCount = emptyService.getPreloadCount()
    galleryLivePhotoService2.filterLivePhotos(copyImageList, preloadCount)

}
