/*
 * Exports the activity's session with a chosen watermark type. The final status goes to a share
 * download callback through ExportWithoutWatermarkCallback.
 */
package com.ralmedor.edit.export

import com.bytedance.dreamina.settings.ug.WatermarkType
import com.mimenix.container.session.core.SessionManager
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

/**
 * 导出无水印的视频至指定的分享平台
 */
internal suspend fun ExportActivity.exportWithoutWatermark(
    shareItems: List<ShareItemInfo>,
    watermarkType: WatermarkType,
    callback: ShareStateDownloadResourceCallback
) {
    // Only the first share item's metadata is serialized. With no items it is null, and that null
    // is passed to doExport and to the result callback alike.
    val metaJson = shareItems.getOrNull(0)?.metaData?.toString()
    val metaData = convertToMetaData()
    
    val session = SessionManager.getSession(sessionId)
    exportController.doExport(
        session,
        exportTitle,
        metaJson,
        metaData,
        true,
        watermarkType,
        onStatusChanged = ExportWithoutWatermarkCallback(callback, shareItems, metaJson)
    )
}
