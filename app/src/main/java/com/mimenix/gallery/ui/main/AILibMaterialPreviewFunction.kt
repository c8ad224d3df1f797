/*
 * Lets a MediaGridGallery be passed as a (GalleryData) -> Unit callback whose every call, unless
 * redirected, ends in the gallery's single-argument preview.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class AILibMaterialPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData) -> Unit {

    companion object {

        /**
         * The redirect is shared by all instances through the companion and is null until
         * assigned, and while it is null both init and invoke skip the proxy entirely.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168740)
        }
    }

    override fun invoke(data: GalleryData) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 168739).isSupported) {
            return
        }
        gallery.preview(data)
    }
}
