/*
 * Exposes a MediaGridGallery as a (GalleryData) -> Unit callback that forwards each GalleryData to
 * the gallery's single-argument preview.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class SearchMaterialPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // The constructor consults the proxy only when a redirect exists, and it discards the
        // answer, so the gallery is stored either way.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168732)
        }
    }

    override fun invoke(data: GalleryData) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168731).isSupported) {
            return
        }
        gallery.preview(data)
    }
}
