/*
 * Receives a Boolean after a thumbnail load and uses it to show or hide the holder's GIF-flag text
 * view, after first setting that view's text and clearing its compound drawables.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import com.mimenix.gallery.local.MediaData
import com.mimenix.infrastructure.extensions.setVisible

class LoadThumbnailCallback(private val holder: BaseLocalMediaAdapter.BaseLocalMediaViewHolder,
                            private val data: MediaData) : (Boolean) -> Unit {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override operator fun invoke(it: Boolean) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(it, this, changeQuickRedirect, false, 167915)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // only update the flag if the view is still bound to this media
        if (holder.getTvGifFlag2() != null && holder.getTvGifFlag2()!!.getTag(2131953085) == data) {
            holder.getTvGifFlag2()!!.setText(getString(2130904948))
            holder.getTvGifFlag2()!!.setCompoundDrawables(null, null, null, null)
            holder.getTvGifFlag2()!!.setVisible(it)
        }
    }
}
