/*
 * Acts as a timeout watchdog for an export. It waits timeoutMs, and if no terminal status has set
 * the shared ref yet, it claims ref and ends the export itself. The output file's existence picks
 * a success or timeout toast, but either way the export is reported as failed with reason
 * export_timeout and the task is completed.
 */
package com.bytedance.ralmedor.export

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.getReportType
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class ExportImageControllerSubscribeExporting2 internal constructor(private val timeoutMs: Long, private val ref: Ref.BooleanRef, private val config: EditExportConfig, private val controller: ExportImageController, private val taskKey: String, private val type: ExportType, private val exportId: String, private val startTime: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the surrounding scope before the timeout skips
        // everything below.
        delay(timeoutMs)
        // 超时后仍未收到结果时强制结束导出
        if (!ref.element) {
            ref.element = true
            if (PolarisFileWrapper(config.outputPath).exists()) {
                showToast("导出成功")
                // A file that exists without any result having arrived is flagged as unexpected,
                // while the user still sees success.
                EnsureManager.reportUnexpected()
            } else {
                showToast("导出超时，请重试")
            }
            BLog.e("ExportImageController", "Export timeout after 30 seconds, forcing completion")
            controller.completeTask(taskKey)
            controller.reporter.reportExport("fail", type.getReportType())
            controller.reporter.reportExportResult("fail", type.getReportType(), controller.getReportExtra(type), "export_timeout", exportId, duration = System.currentTimeMillis() - startTime)
        }
        // This runs whether or not this job claimed ref, so after a normal finish onExportFinished
        // is called a second time here.
        controller.onExportFinished()
    }
}
