/*
 * Builds the media parameter for a gallery item under a 5 second limit, then applies the selection
 * on the main dispatcher. Path and uri come from BaseMediaData or UIMaterialItem; other types get
 * a default VEMediaParam.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.materiallib.UIMaterialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun trySelectCurrentDataLaunch(
    scope: CoroutineScope,
    layout: BasePreviewLayout,
    data: GalleryData,
    isSingleSelected: Boolean,
    mediaSelector: MediaSelector<GalleryData>
) {
    // If building exceeds 5000 ms, withTimeout throws TimeoutCancellationException and nothing is
    // launched. A type of 0 or 4 passes true, and a null material path becomes "".
    val param = withTimeout(5000L) {
        when (data) {
            is BaseMediaData -> layout.previewCallback.buildMediaParam(
                data.path,
                data.uri,
                data.type == 0 || data.type == 4
            )

            is UIMaterialItem -> layout.previewCallback.buildMediaParam(
                data.path ?: "",
                "",
                data.type == 0 || data.type == 4
            )

            else -> GalleryParams.VEMediaParam(false)
        }
    }
    // The function returns without waiting, and the work is skipped if the scope is already
    // cancelled.
    scope.launch(Dispatchers.Main) {
        applySelectCurrentData(
            param,
            data,
            isSingleSelected,
            mediaSelector,
            layout
        )
    }
}
