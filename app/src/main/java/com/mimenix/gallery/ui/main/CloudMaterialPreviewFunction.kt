/*
 * Adapts a MediaGridGallery to a two-argument callback that forwards a GalleryData and an optional
 * list of UIMaterialItem, unchanged, to the gallery's two-argument preview.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem

class CloudMaterialPreviewFunction(
    private val gallery: MediaGridGallery
) : (GalleryData, List<UIMaterialItem>?) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168746)
        }
    }

    override fun invoke(data: GalleryData, list: List<UIMaterialItem>?) {
        // Both arguments go to the proxy in one array, including a null list, and a supported
        // result skips the preview.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(data, list), this, changeQuickRedirect, false, 168745).isSupported) {
            return
        }
        gallery.preview(data, list)
    }
}
