/*
 * Applies a select or unselect made in the preview to the selector, then reports the resulting
 * media data. A null param, or data the param can't select, is rejected with a toast, a log entry
 * and a report. The layout's selection state is updated before the preview may be closed, and any
 * closing happens before the callback fires.
 */
package com.mimenix.gallery.ui

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MediaDataIntent
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.log.BLog
import com.mimenix.util.showToast

/**
 * Selects or unselects the previewed data, closes the preview if needed and reports the resulting media data.
 */
suspend fun applyCurrentSelection(
    param: GalleryParams.VEMediaParam?,
    data: GalleryData,
    isCancel: Boolean,
    selector: MediaSelector<GalleryData>,
    layout: BasePreviewLayout
) {
    if (param == null) {
        R.string.error_import_type.showToast()
        BLog.d("PreviewLayout", "error import type")
        EnsureManager.a(Throwable("error import type"), "media param is null")
        return
    }
    // Base media is rejected when the param forbids selection, unless it is MediaData meant for
    // upload to the cloud.
    if (data is BaseMediaData && !param.canSelect) {
        if ((data as? MediaData)?.intent != MediaDataIntent.UPLOAD_TO_CLOUD) {
            R.string.error_import_type.showToast()
            BLog.d("PreviewLayout", "error import type")
            EnsureManager.a(Throwable("error import type"), data.path)
            return
        }
    }
    if (isCancel) {
        selector.unselect(data, "select_from_preview")
    } else {
        selector.select(data, "select_from_preview")
    }
    layout.updateSelectState(selector, data)

    // Closing is skipped outside preview mode or when the callback asks to keep the preview open.
    if (layout.previewMode && !layout.previewCallback.keepPreviewOnSelect()) {
        layout.unsavedChangeHandler?.invoke(false) {
            layout.closePreview()
        } ?: run {
            layout.splitViewModel.previewData.value = null
            layout.closePreview()
        }
    }
    // Other data types return here, so onSelectChanged is called only for base media or material
    // items.
    val mediaData = when (data) {
        is BaseMediaData -> {
            data.avFileInfo = param.avFileInfo
            data
        }
        is UIMaterialItem -> {
            data.avFileInfo = param.avFileInfo
            data.toMediaData() as BaseMediaData
        }
        else -> return
    }
    layout.previewCallback.onSelectChanged(mediaData)

}
