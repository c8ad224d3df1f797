/*
 * Two-argument callback passing the data and the possibly null material list straight to the
 * gallery's preview, with false and null.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem

private class MaterialPreviewFunction(private val receiver: BaseGridGallery) :
    Function2<GalleryData, List<UIMaterialItem>?, Unit> {
    override fun invoke(p1: GalleryData, p2: List<UIMaterialItem>?) {
        receiver.showPreview(p1, p2, false, null)
    }
}
