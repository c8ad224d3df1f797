/*
 * Lets a MediaGridGallery stand in for a (GalleryData) -> Unit callback, where each invocation
 * reaches the gallery's single-argument preview unless the redirect handles it.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class LocalMediaPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        /**
         * JvmField exposes this as a plain static field, and it is checked for null before every
         * proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168754)
        }
    }

    override fun invoke(data: GalleryData) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168753).isSupported) {
            return
        }
        gallery.preview(data)
    }
}
