/*
 * Runs a feature update for a scene, lets the handler register a final-stage completion callback
 * if it chooses, and then dispatches the scene's report. SceneCompletionCallback is what runs once
 * the update completes: it records sampled metrics and either dispatches a timeout-retry report or
 * tells the scene's callback the result is complete.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerCore
import com.bytedance.badger.data.BadgerUpdateInfo
import com.bytedance.badger.data.ReportResult
import com.bytedance.badger.data.ReportStage
import com.bytedance.badger.monitor.BadgerEventReporter

private class UpdateFeaturesTask(
    private val scene: CustomReportContext,
    private val timeoutMs: Int
) : () -> Unit {
    override fun invoke() {

        val result = BadgerCore.getInstance().updateFeatures(
            scene.badgerRequest,
            timeoutMs
        )
        BadgerCustomReportHandler.handleUpdateResult(
            scene,
            result,
            {
                BadgerCore.getInstance().addSceneCompletionCallback(
                    scene.sceneId,
                    SceneCompletionCallback(false, scene, ReportStage.FINAL)
                )
            }
        )
        // Dispatch happens after handleUpdateResult returns, whatever result code came back.
        BadgerCustomReportHandler.dispatchReport(scene)
    }
}

private class SceneCompletionCallback(
    private val reportOnComplete: Boolean,
    private val scene: CustomReportContext,
    private val stage: ReportStage
) : (BadgerUpdateInfo) -> Unit {
    override fun invoke(info: BadgerUpdateInfo) {
        try {
            BadgerEventReporter.reportSampledMetrics()
            // The copy marks the dispatch as a timeout retry and takes timeoutElapsedTimeMs from
            // the shared lastTimeStamp.
            if (reportOnComplete) {
                // 更新完成后上报该阶段的结果
                BadgerCustomReportHandler.dispatchReport(
                    scene.copy(
                        reportStage = stage,
                        isTimeoutRetry = true,
                        timeoutElapsedTimeMs = BadgerCustomReportHandler.lastTimeStamp
                    )
                )
            } else {
                scene.callback.onResult(ReportResult.Success("", scene.sceneId, true))
            }
        } catch (e: Throwable) {
            // Any throwable from metrics, dispatch or the callback is caught and reported for the
            // scene instead of propagating.
            BadgerCustomReportHandler.reportError(scene, e, "registerCompletionCallback - callback failed")
        }
    }
}
