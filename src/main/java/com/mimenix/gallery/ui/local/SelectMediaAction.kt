/*
 * Handles a tap on a media item: items failing a filter can at most be deselected, importable or
 * cloud-upload items toggle selection, and any other item gets an upload dialog or a toast plus a
 * log entry.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.MaterialUploader
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MediaDataIntent
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.log.BLog
import com.mimenix.util.showToast

internal suspend fun BaseLocalMediaAdapter.selectMediaAction(
    data: MediaData,
    position: Int,
    selectMediaParam: GalleryParams.VEMediaParam?,
    context: Context,
    selectedIndex: Int,
) {
    // 根据过滤器的结果判断是否可选择
    val canSelect = params.filterPredicates.all { it.invoke(data) }
    // Every filter must pass, and with no filters all() is true, so the item counts as selectable.
    if (!canSelect) {
        // In direct-insert mode, a rejected item that is still selected is removed; otherwise the
        // tap does nothing.
        if (params.isDirectInsert) {
            val index = selector.indexOf(data)
            if (index != -1) {
                deselectItem(data, position, index)
                BaseLocalMediaAdapter.recordPosition(position)
                BaseLocalMediaAdapter.recordPath(data.path)
            }
        }
        return
    }
    // 根据导入判断是否可选择
    if (selectMediaParam?.canSelect == true || data.intent == MediaDataIntent.UPLOAD_TO_CLOUD) {
        data.avFileInfo = selectMediaParam?.avFileInfo
        // A selectedIndex of -1 means the item is not selected, so the tap toggles its selection.
        if (selectedIndex != -1) {
            deselectItem(data, position, selectedIndex)
        } else {
            selectItem(data, position)
        }
        BaseLocalMediaAdapter.recordPosition(position)
        BaseLocalMediaAdapter.recordPath(data.path)
        return
    }

    // The item is neither importable nor meant for upload, so offer an upload dialog if the
    // uploader allows it, or else a toast.
    val uploader = MaterialUploader(data.path)
    if (uploader.shouldUploadFile())
        uploader.showUploadDialog(context)
    else
        com.mimenix.util.showToast(com.mimenix.gallery.R.string.cannot_import_image)
    BLog.d("BaseLocalMediaAdapter", "error import type")
    EnsureManager.a(
        Throwable("error import type"),
        "${data.path} exists:${PolarisFileWrapper(data.path).exists()} media param is null ${selectMediaParam == null}"
    )
}
