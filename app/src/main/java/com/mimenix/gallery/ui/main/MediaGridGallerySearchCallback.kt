/*
 * Adapts a MediaGridGallery to a no-argument callback that triggers the gallery's onSearch each
 * time it is invoked, unless the patch redirect takes the call.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MediaGridGallerySearchCallback(
    private val gallery: MediaGridGallery
) : () -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168702)
        }
    }

    override fun invoke() {
        // With no parameters, the proxy is given an empty array.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 168701).isSupported) {
            return
        }
        gallery.onSearch()
    }
}
