/*
 * Wraps a MediaGridGallery as a (GalleryData) -> Unit callback that hands each item to the
 * gallery's previewCC4BContainer, unless a patch redirect takes the call.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class AILibCC4BPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168742)
        }
    }

    override fun invoke(data: GalleryData) {
        // If a redirect is set and the proxy result reports isSupported, the call returns early
        // and the gallery is not touched.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168741).isSupported) {
            return
        }
        gallery.previewCC4BContainer(data)
    }
}
