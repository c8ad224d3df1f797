/*
 * Handles the result of building a replacement item's media param. A null or unselectable param
 * shows a toast, logs the error and reports it through EnsureManager. Otherwise the item takes the
 * param's file info and is passed to the click callback, if one is set.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog
import com.mimenix.util.showToast

fun BaseLocalMediaAdapter.handleBindReplaceResult(
    data: MediaData,
    mediaParam: GalleryParams.VEMediaParam?
) {
    GalleryLog.logInfo("BaseLocalMediaAdapter", "bindReplace, onClick: $data, mediaParam: $mediaParam")
    if (mediaParam == null || !mediaParam.canSelect) {
        showToast(R.string.cannt1)
        BLog.d("BaseLocalMediaAdapter", "error import type")
        EnsureManager.ensureNotReachHere(
            Throwable("error import type"),
            "${data.path} media param is null ${mediaParam == null}"
        )
    } else {
        // This is set before the callback so that the receiver gets the item with its file info.
        data.avFileInfo = mediaParam.avFileInfo
        params.onItemClicked?.invoke(data)
    }
}
