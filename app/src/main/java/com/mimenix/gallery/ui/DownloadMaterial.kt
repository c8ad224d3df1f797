/*
 * Runs one material download in a coroutine, then updates the item, the grid adapter and the
 * selection to match the outcome. Progress goes to a DownloadProgressListener bound to the
 * original position. The caller's callback hears the result before the item's fields change. On
 * success, the adapter parameters decide the next step: the item is auto-selected, handed to the
 * item callback or preview, or added to the selector.
 */
package com.mimenix.gallery.ui

import android.os.SystemClock
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.VideoFromMaterialUtils
import com.mimenix.util.showToast

suspend fun downloadMaterial(
    item: UIMaterialItem,
    callback: ((Boolean) -> Unit)?,
    adapter: MaterialGridAdapter,
    autoSelect: Boolean,
    position: Int,
    suppressRefresh: Boolean
) {
    // Uptime is used so the duration given to reportDownloadResult is not skewed by wall clock
    // changes.
    val startTime = SystemClock.uptimeMillis()

    val success = MaterialDownloader.download(
        item,
        DownloadProgressListener(suppressRefresh, adapter, position)
    )

    callback?.invoke(success)

    if (success) {
        // download finished
        item.state = 12
        item.path = MaterialDownloader.getFilePath(item)
        item.path?.let { VideoFromMaterialUtils.addPath(it) }
    } else {
        // download failed
        item.state = 13
        showToast(R.string.video_can_not_use_tips, 0)
    }

    adapter.reportDownloadResult(item, startTime, success)

    // The item is looked up again because the list can change while the download suspends, and the
    // row is refreshed only if the item is still present; the selection calls below still use the
    // original position.
    val currentIndex = adapter.differ.currentList.indexOf(item)
    if (currentIndex >= 0) {
        adapter.notifyItemChanged(currentIndex)
    }

    if (success) {
        if (autoSelect) {
            adapter.selectMaterial(position, item)
        } else if (adapter.supportReplace && !adapter.params.isSingleSelect) {
            // In preview-only mode with replace support and multi-select, a successful download
            // changes no selection and reports no click.
            if (!adapter.params.isPreviewOnly) {
                if (adapter.params.hasItemCallback) {
                    adapter.params.onItemSelected?.invoke(item)

                    if (adapter.isFromStyle) {
                        adapter.reportMaterialClick(item, "add", position)
                    }
                } else {
                    adapter.preview.invoke(item, adapter.differ.currentList)
                    adapter.reportMaterialClick(item, "preview", position, 0)
                }
            }
        } else {
            adapter.selector.select(item)
            adapter.reportMaterialClick(item, "add", position, 0)
        }
    }
}
