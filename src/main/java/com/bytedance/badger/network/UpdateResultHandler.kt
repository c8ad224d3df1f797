/*
 * Runs a feature update and dispatches the scene's report according to the returned code.
 */
package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.data.ReportStage
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.utils.BadgerException

private class UpdateResultHandler(
    private val scene: CustomReportContext,
    private val timeoutMs: Int
) : () -> Unit {
    override fun invoke() {
        val result = BadgerCore.getInstance().updateFeatures(
            scene.badgerRequest,
            timeoutMs
        )

        // For example 0 dispatches a FINAL report at once, 1 dispatches PARTIAL now and defers
        // FINAL to a completion callback, and 2 throws with code 2.
        when (result) {
            0 -> {
                // 最终结果
                val stage = ReportStage.FINAL
                BadgerEventReporter.reportSampledMetrics()
                BadgerCustomReportHandler.dispatchReport(scene.copy(reportStage = stage))
            }
            1 -> {
                // 预估结果
                val stage = ReportStage.PARTIAL
                // Stored on the shared handler, where SceneCompletionCallback later reads it as
                // timeoutElapsedTimeMs.
                BadgerCustomReportHandler.lastTimeStamp = SystemClock.elapsedRealtime()
                BadgerCustomReportHandler.addCompletionCallback(scene, ReportStage.FINAL, true)
                BadgerCustomReportHandler.dispatchReport(scene.copy(reportStage = stage))
            }
            else -> throw BadgerException("Badger update failed for scene ${scene.sceneId} with code: $result")
        }
    }
}
