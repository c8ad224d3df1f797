/*
 * Wraps a MediaGridGallery as a (GalleryData) -> Unit callback that sends each item to
 * previewCC4BContainer rather than to the plain preview.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class LocalMediaPreviewItemFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168758)
        }
    }

    override fun invoke(data: GalleryData) {
        // A redirect that reports isSupported replaces the call entirely, so previewCC4BContainer
        // runs only when no redirect is set or the proxy result is not supported.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168757).isSupported) {
            return
        }
        gallery.previewCC4BContainer(data)
    }
}
