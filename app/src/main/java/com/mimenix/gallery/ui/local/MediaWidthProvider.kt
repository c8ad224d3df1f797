/*
 * Supplies a MediaData's width on demand as a () -> Int. Each call reads getWidth(false) afresh
 * instead of caching it, unless a supported patch returns its own Int.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData

class MediaWidthProvider(private val data: MediaData) : () -> Int {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override operator fun invoke(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(this, changeQuickRedirect, false, 167931)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            }
        }
        return data.getWidth(false)
    }
}
