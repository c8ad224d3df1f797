/*
 * Exposes GalleryLivePhotoService under a second name, resolved lazily on first read.
 */
package com.mimenix.gallery

val GalleryLivePhotoHelper: GalleryLivePhotoService by lazy {
    GalleryLivePhotoService
}
