/*
 * Wraps the gallery's two-argument preview as a function value, forwarding the item and the
 * possibly null material list unchanged.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialViewPreviewRef(private val gallery: MediaGridGallery) : Function2<GalleryData, List<UIMaterialItem>?, Unit> {

    public override fun invoke(galleryData: GalleryData, list: List<UIMaterialItem>?) {
        gallery.preview(galleryData, list)
    }

}
