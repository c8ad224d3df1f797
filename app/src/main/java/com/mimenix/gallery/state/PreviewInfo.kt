/*
 * Holds one media item, a list of media items and the isFromSelected flag, and its toString can be
 * overridden through the shared static redirector.
 */
package com.mimenix.gallery.state

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData

class PreviewInfo(val mediaData: MediaData, val data: List<MediaData>, val isFromSelected: Boolean) {
    override fun toString(): String {
        val redirect = redirector
        if (redirect != null) {
            // When redirector is set and the returned result has a true, its b is returned as the
            // text; otherwise only the path and list size are printed below.
            val result = PatchProxy.a(this, redirect, false, 163848)
            if (result.a) {
                return result.b as String
            }
        }
        return "PreviewInfo(mediaData=${mediaData.path}, data=${data.size}, isFromSelected=$isFromSelected)"
    }

    companion object {
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
