/*
 * Suspending helper that delegates local media loading to the given gallery.
 */
package com.mimenix.gallery.ui

private suspend fun loadLocalMediaTask(gallery: BaseGridGallery) {
    gallery.loadLocalMediaData()
}
