/*
 * Uploads one custom-scene report through BadgerNetworkHandler with request retry closed, and maps
 * the upload outcome back to the scene. On success the scene's callback gets a Success result
 * before the success event is reported; a failure only reaches the failure path once the sealed
 * result says retrying has stopped.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerReport
import com.bytedance.badger.data.ReportResult
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.CollectStage
import com.bytedance.badger.monitor.TriggerStage

private class CustomReportUploader(
    private val scene: CustomReportContext,
    private val report: BadgerReport
) : () -> Unit {
    override fun invoke() {
        BadgerLog.info(
            "BadgerCustomReportHandler",
            "uploadReport - scene: ${scene.sceneId}, stage: ${scene.reportStage}"
        )
        // Passed as the closeRequestRetry argument of sendReport, alongside the fixed path, the
        // value 30000 and the custom trigger stage.
        val closeRequestRetry = true
        BadgerNetworkHandler
            .sendReport(
                report,
                ReportContext(
                    scene.badgerRequest,
                    "/passport/dtrait/sinr/",
                    30000,
                    TriggerStage.custom
                ),
                closeRequestRetry,
                { success, logid, requestBundle, responseBundle, sealedResult ->
                    if (success) {
                        // The result carries the logid, the scene id, whether the report is full
                        // and the scene's current stage.
                        scene.callback.onResult(
                            ReportResult.Success(
                                logid,
                                scene.sceneId,
                                report.isFull(),
                                scene.reportStage
                            )
                        )
                        // Timings come from the values already stored on the scene rather than
                        // being measured at this point.
                        BadgerEventReporter.reportSuccess(
                            TriggerStage.custom,
                            CollectStage.report_finished,
                            context = scene.badgerRequest,
                            report = report,
                            elapsedRealtime = scene.elapsedMs,
                            uptime = scene.uptimeElapsedMs,
                            isTimeoutReport = scene.isTimeoutRetry,
                            timeoutElapsedTimeMs = scene.timeoutElapsedTimeMs,
                        )
                    } else if (sealedResult.isSuccessful()) {
                        // 上报失败，并且停止重试了，走失败的逻辑
                        BadgerCustomReportHandler.reportUploadFailure(scene)
                    }
                }
            )
    }
}
