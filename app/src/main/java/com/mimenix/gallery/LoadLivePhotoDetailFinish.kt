/*
 * Suspends until GalleryLivePhotoService.loadDetailFromDb completes; any value it returns is
 * discarded.
 */
package com.mimenix.gallery

suspend fun loadLivePhotoDetailFinish() {
  GalleryLivePhotoService.loadDetailFromDb()
}
