/*
 * Handles each ExportStatus emitted during an image export. Progress updates the loading dialog
 * text, while the first terminal status (success, error or cancel) closes out the export. ref is a
 * flag shared with the timeout job in ExportImageControllerSubscribeExporting2, and whichever side
 * sets it first does the finishing work, so the toast and reports happen once. On success, the
 * file path goes to the optional share callback.
 */
package com.bytedance.ralmedor.export

import com.ralmedor.editapi.export.ExportStatus
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.getFormatName
import com.ralmedor.editapi.export.getReportType
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.util.showToast
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * startTime is the export's start in wall-clock milliseconds, used for reported durations. list
 * supplies the id paired with the result.
 */
class ExportImageControllerSubscribeExporting1 internal constructor(private val ref: Ref.BooleanRef, private val startTime: Long, private val controller: ExportImageController, private val type: ExportType, private val callback: ShareStateDownloadResourceCallback?, private val list: List<ShareItemInfo>, private val taskKey: String, private val exportId: String) : (ExportStatus?) -> Unit {

    override fun invoke(status: ExportStatus?) {
        when (status) {
            is ExportStatus.Success -> {
                // 只处理第一次结束的结果
                if (!ref.element) {
                    val duration = System.currentTimeMillis() - startTime
                    // The flag is set before any side effect, so a later terminal status or the
                    // timeout job sees it and does nothing.
                    ref.element = true
                    controller.onExportFinished()
                    showToast("导出${type.getFormatName()}成功")
                    if (callback != null) {
                        // An empty list yields an empty id rather than failing.
                        val id = list.firstOrNull()?.id ?: ""
                        val result = DownloadResult(status.filePath, null)
                        // Only one (id, result) pair is sent, carrying the first item's id even
                        // when list holds more.
                        callback.onDownloadResult(listOf(Pair(id, result)), null)
                    }
                    controller.completeTask(taskKey)
                    controller.reporter.reportExport("success", type.getReportType())
                    controller.reporter.reportExportResult("success", type.getReportType(), controller.getReportExtra(type), exportId = exportId, duration = duration)
                }
            }
            is ExportStatus.Error -> {
                if (!ref.element) {
                    val duration = System.currentTimeMillis() - startTime
                    ref.element = true
                    controller.onExportFinished()
                    // Falls back to a generic failure text when the error has no message. The same
                    // text is also reported as the failure reason.
                    val message = status.infoState?.message ?: "导出${type.getFormatName()}失败"
                    showToast(message)
                    controller.completeTask(taskKey)
                    controller.reporter.reportExport("fail", type.getReportType())
                    controller.reporter.reportExportResult("fail", type.getReportType(), controller.getReportExtra(type), message, exportId, duration = duration)
                }
            }
            is ExportStatus.Cancelled -> {
                // Unlike success and error, cancellation does not call completeTask.
                if (!ref.element) {
                    val duration = System.currentTimeMillis() - startTime
                    ref.element = true
                    controller.onExportFinished()
                    showToast("导出已取消")
                    controller.reporter.reportExport("cancel", type.getReportType())
                    controller.reporter.reportExportResult("cancel", type.getReportType(), controller.getReportExtra(type), exportId = exportId, duration = duration)
                }
            }
            is ExportStatus.Processing -> {
                // Scaling by 99 keeps the text below 100% until a terminal status arrives. For
                // example, progress 0.5 gives 49.5, which rounds to 50, and 1.0 gives 99.
                val percent = (status.progress * 99).roundToInt()
                // This branch ignores ref, so progress arriving after completion still rewrites
                // the text. With no dialog, the update is dropped.
                controller.loadingDialog?.setLoadingText("努力导出${type.getFormatName()}中..$percent%")
            }
        }
    }
}
