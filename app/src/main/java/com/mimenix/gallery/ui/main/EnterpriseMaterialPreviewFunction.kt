/*
 * Turns a MediaGridGallery into a (GalleryData, List<UIMaterialItem>?) -> Unit callback, and each
 * call passes both values straight to the gallery's two-argument preview.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem

class EnterpriseMaterialPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData, List<UIMaterialItem>?) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            // The proxy result is discarded here, so the constructor does not branch on it and the
            // gallery reference is kept either way.
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168752)
        }
    }

    override fun invoke(data: GalleryData, list: List<UIMaterialItem>?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(data, list), this, changeQuickRedirect, false, 168751).isSupported) {
            return
        }
        gallery.preview(data, list)
    }
}
