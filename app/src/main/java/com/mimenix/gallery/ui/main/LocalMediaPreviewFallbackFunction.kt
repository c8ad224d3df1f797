/*
 * Exposes a MediaGridGallery as a (GalleryData) -> Unit callback whose body calls the gallery's
 * single-argument preview with the given data.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class LocalMediaPreviewFallbackFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168756)
        }
    }

    override fun invoke(data: GalleryData) {
        // The data goes to the proxy in a one-element array, and when the proxy reports
        // isSupported, preview is not called.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168755).isSupported) {
            return
        }
        gallery.preview(data)
    }
}
