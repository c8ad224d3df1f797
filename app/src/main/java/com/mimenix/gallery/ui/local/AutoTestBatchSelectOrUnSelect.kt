/*
 * Selects or deselects one media item through the adapter. It does so only when the item is not
 * deleted, passes every adapter media filter, and is selectable or marked for cloud upload.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MediaDataIntent
import com.mimenix.gallery.ui.GalleryParams

suspend fun autoTestBatchSelectOrUnSelect(
    data: MediaData,
    adapter: BaseLocalMediaAdapter,
    param: GalleryParams.VEMediaParam?,
    useSelect: Boolean,
    position: Int,
    mediaIndex: Int
) {
    if (!data.hasDeleted) {
        if (adapter.params.mediaFilters.all { it(data) } && (param?.canSelect == true || data.intent == MediaDataIntent.UPLOAD_TO_CLOUD)) {
            // With a null param, the upload-intent case still reaches here, and avFileInfo becomes
            // null.
            data.avFileInfo = param?.avFileInfo
            if (!useSelect) {
                adapter.deselectItem(data, position, mediaIndex)
            } else {
                adapter.selectItem(data, position)
            }

            BaseLocalMediaAdapter.currentItemId = position
            BaseLocalMediaAdapter.clickedId = data.path
        }
    }

}
