/*
 * Turns a finished file-existence check into the look of one grid cell. DeletedMediaChecker builds
 * it with the result and calls show on the main thread. An existing file only gets its path tagged
 * on the thumbnail. A missing file becomes a placeholder with hidden extras, a toast on tap and a
 * trace report. Comparing the duration view's tag with position drops results that arrive after
 * the holder was rebound.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.base.getString3
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.theme.config.findActivity
import com.mimenix.util.showToast

class DeletedMediaBinder(private val holder: BaseLocalMediaAdapter.BaseLocalMediaViewHolder,
    private val position: Int, private val exists: Boolean,
    private val data: MediaData,
    private val adapter: BaseLocalMediaAdapter,
    private val index: Int) {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Click handler for a missing item; setting it replaces whatever listener the cell had
         * before.
         */
        private fun showDeletedToast(data: MediaData, view: View) {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(data, view, null, changeQuickRedirect, true, 167920)
                if (patchProxyResult.isSupported) {
                    return
                }
            }
            showToast(getString3(2130904417), 0)
            GalleryLog.logInfo("BaseLocalMediaAdapter", "onBindLocal, ${data.path} has been deleted, showToast!")
        }
    }

    fun show() {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(Unit, this, changeQuickRedirect, false, 167919)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // the holder was rebound to another position in the meantime
        if (holder!!.getTvDuration2()!!.tag != position) {
            return
        }
        // Both branches write the same tag key, so that key holds the latest result: either the
        // path or the marker string.
        if (exists) {
            holder!!.getIvThumbnail2()!!.setTag(2131953085, data.path)
        } else {
            holder!!.getIvThumbnail2()!!.setTag(2131953085, "not_exist")
            // The path moves to a second key because the first key now holds the marker.
            holder!!.getIvThumbnail2()!!.setTag(2131952648, data.path)
            holder!!.getTvDuration2()!!.gone()
            when (holder!!) {
                is BaseLocalMediaAdapter.LocalMediaViewHolder2 -> {
                    // For this holder type the view is touched only once it is initialized; other
                    // holder types hide it directly.
                    if (holder.getItemLayout().ivEnlarge.isInitialized()) {
                        holder.getIvEnlarge2()!!.gone()
                    }
                }
                else -> holder.getIvEnlarge2()!!.gone()
            }

            // Resets the cell to its default state before the placeholder image is applied below.
            adapter!!.bindDefaultState(holder, index)
            holder!!.itemView!!.setOnClickListener { view -> showDeletedToast(data, view) }
            val act = adapter!!.recyclerView!!.findActivity()
            // The placeholder image and trace report need a live activity; any exception goes to
            // EnsureManager instead of propagating.
            if (act != null && act!!.isDestroyed == false) {
                try {
                    holder!!.getIvThumbnail2()!!.setImageResource(2130842134)
                    LocalTrace.getOrCreate(adapter!!.params).reportFileNotExist(data, position, BaseLocalMediaAdapter.loadByCvCount)
                    GalleryLog.logError("BaseLocalMediaAdapter", "show delete empty, $data")
                } catch (e: Exception) {
                    EnsureManager.ensureNotReachHere(e, "gallery load")
                }

            }
            when (holder!!) {
                is BaseLocalMediaAdapter.LocalMediaViewHolder2 -> {
                    if (holder.getItemLayout().tvGifFlag.isInitialized()) {
                        holder.getTvGifFlag2()!!.gone()
                    }
                }
                else -> holder.getTvGifFlag2()!!.gone()
            }

        }
    }
}
