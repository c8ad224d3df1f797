/*
 * Function-value wrapper that forwards a single GalleryData to the gallery's one-argument preview
 * overload.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.GalleryData

class MaterialViewSinglePreviewRef(private val gallery: MediaGridGallery) : Function1<GalleryData, Unit> {

    public override fun invoke(galleryData: GalleryData) {
        gallery.preview(galleryData)
    }

}
