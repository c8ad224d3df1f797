/*
 * Single-argument callback that shows a preview of the data with no material list.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.GalleryData

private class MaterialSinglePreviewFunction(private val receiver: BaseGridGallery) :
    Function1<GalleryData, Unit> {
    override fun invoke(p1: GalleryData) {
        receiver.showPreview(p1, null, false, null)
    }
}
