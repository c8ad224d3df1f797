/*
 * Completes an import after cutting. A selectable media param has its file info copied onto the
 * item, the selection is reported and synced, and the preview goes to the unsaved-change handler
 * or is closed. Otherwise an error toast is shown and the state is reported.
 */
package com.mimenix.gallery.ui

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlin.jvm.internal.Ref

suspend fun cuttingDoneImport(
    param: GalleryParams.VEMediaParam?,
    importTarget: Ref.ObjectRef<String?>,
    itemData: GalleryData,
    layout: BasePreviewLayout,
    list: List<GalleryData>
) {
    if (param?.canSelect == true) {
        if (itemData is BaseMediaData) {
            itemData.avFileInfo = param.avFileInfo
        } else if (itemData is UIMaterialItem) {
            itemData.avFileInfo = param.avFileInfo
        }
        layout.previewCallback.onMediaSelected(itemData)
        // For other cc4b types, syncing happens only if cutting changed; the two listed types
        // always signal a selection change and sync.
        if (layout.cc4bType != "cc4b_new_type" && layout.cc4bType != "cc4b_smart_ad_type") {
            if (layout.cuttingChanged) {
                layout.syncSelectState(list)
            }
        } else {
            layout.previewCallback.onSelectChanged(true)
            layout.syncSelectState(list)
        }
        // Without a handler the preview is closed right away
        val handler = layout.unsavedChangeHandler
        if (handler != null) {
            // A false handler result resets the changed flag and returns to bottom mode; the
            // handler receives a callback that closes the preview.
            if (!(handler.invoke(true, CuttingDoneCallback(layout)) as Boolean)) {
                layout.cuttingChanged = false
                layout.switchToBottomMode()
            }
        } else {
            layout.splitViewModel.currentLiveData.value = null
            layout.closePreview(false)
        }
    } else {
        showToast(R.string.gallery_unknown_error)
        BLog.d("PreviewLayout", "error import type")
        val string = "${importTarget.element} media param is null ${param == null}"
        EnsureManager.ensureNotReachHere(Throwable("error import type"), string)
    }
}
