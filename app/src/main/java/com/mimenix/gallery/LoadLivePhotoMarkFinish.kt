/*
 * Suspends until GalleryLivePhotoService.loadMarkFromDb completes; any value it returns is
 * discarded.
 */
package com.mimenix.gallery

suspend fun loadLivePhotoMarkFinish() {
  GalleryLivePhotoService.loadMarkFromDb()
}
