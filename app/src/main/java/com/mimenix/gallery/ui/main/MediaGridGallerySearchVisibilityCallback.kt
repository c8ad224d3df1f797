/*
 * Turns a MediaGridGallery into a (Boolean) -> Unit callback that passes the given flag straight
 * to changeSearchVisible.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MediaGridGallerySearchVisibilityCallback(
    private val gallery: MediaGridGallery
) : (Boolean) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf(gallery), this, changeQuickRedirect, false, 168703)
        }
    }

    override fun invoke(visible: Boolean) {
        // The Boolean is boxed into the proxy's argument array, and a supported result leaves the
        // search visibility as it was.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(visible), this, changeQuickRedirect, false, 168704).isSupported) {
            return
        }
        gallery.changeSearchVisible(visible)
    }
}
