/*
 * Turns export statuses into a share download result. Success yields the export path paired with
 * the metadata JSON, Fail yields an error message, and every other status is ignored.
 */
package com.ralmedor.edit.export

import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

internal class ExportWithoutWatermarkCallback(
    private val callback: ShareStateDownloadResourceCallback,
    private val shareItems: List<ShareItemInfo>,
    private val metaJson: String?
) : Function1<ExportStatus, Unit> {
    override fun invoke(status: ExportStatus) {
        // Results are keyed by the first share item's id, falling back to an empty id when the
        // list is empty.
        val id = shareItems.firstOrNull()?.id ?: ""
        
        when (status) {
            is ExportStatus.Success -> {
                callback.onDownloadResult(
                    mutableListOf(id to DownloadResult(status.exportPath, metaJson)),
                    null
                )
            }
            is ExportStatus.Fail -> {
                // A failure passes null for the success list and a one-entry error list under the
                // same id.
                callback.onDownloadResult(
                    null,
                    mutableListOf(id to "分享失败")
                )
            }
            else -> {
                // 其他状态不做处理
            }
        }
    }
}
