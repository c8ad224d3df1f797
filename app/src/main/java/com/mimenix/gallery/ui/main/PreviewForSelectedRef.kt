/*
 * Function-value wrapper that forwards each GalleryData it receives to the gallery's
 * previewForSelected.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.GalleryData

class PreviewForSelectedRef(private val gallery: MediaGridGallery) : Function1<GalleryData, Unit> {

    public override fun invoke(it: GalleryData) {
        gallery.previewForSelected(it)
    }

}
