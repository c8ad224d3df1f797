/*
 * Handles a tap on a media item shown without a selection index. If its param allows selection,
 * the item is added to or removed from the adapter's selector; otherwise a toast and a log report
 * the unsupported type.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog
import com.mimenix.util.showToast

suspend fun bindNoSelectState(
    data: MediaData,
    param: GalleryParams.VEMediaParam?,
    position: Int,
    adapter: BaseLocalMediaAdapter,
    mediaIndex: Int,
    holder: BaseLocalMediaAdapter.BaseLocalMediaViewHolder
) {
    GalleryLog.logDebug(
        "BaseLocalMediaAdapter",
        "bindNoSelectState#onClick: $data, mediaParam: $param"
    )

    if (param?.canSelect == true) {
        data.avFileInfo = param.avFileInfo
        // Only position -1 or allowRepeatSelect adds the item and reports an "add" click; any
        // other position removes it.
        if (position == -1 || adapter.params.allowRepeatSelect) {
            adapter.selector.select(data)
            data.albumTab = adapter.albumTab
            adapter.reportItemClicked(data, "add", adapter.params.minDuration)
        } else {
            adapter.selector.unselect(data)
        }
        BaseLocalMediaAdapter.currentItemId = mediaIndex
        BaseLocalMediaAdapter.clickedId = data.path
        // The index badge is reset to its configured background with empty text.
        holder.tvSelectIndex2.setBackgroundResource(adapter.params.selectIndexBackgroundRes)
        holder.tvSelectIndex2.text = ""
    } else {
        showToast(R.string.can_not_import_type)
        BLog.d(
            "BaseLocalMediaAdapter",
            "error import type"
        )
        EnsureManager.a(Throwable("error import type"), "${data.path} media param is null ${param == null}")
    }
}
