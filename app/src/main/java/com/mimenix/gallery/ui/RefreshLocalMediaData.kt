/*
 * Brackets a call to the gallery's loadLocalMediaData with start and end info logs.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.utils.GalleryLog

suspend fun BaseGridGallery.refreshLocalMediaData() {
    GalleryLog.logInfo("BaseGridGallery", "start refresh local media data")
    this.loadLocalMediaData()
    GalleryLog.logInfo("BaseGridGallery", "end refresh local media data")
}
