/*
 * Runs a feature update for the scene with 30000 as the timeout, then hands the result to
 * handleUpdateResult with two actions built from this same instance.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerCore

private class ReportUpdateAction(
    private val scene: CustomReportContext
) : () -> Unit {
    override fun invoke() {
        val result = BadgerCore.getInstance().updateFeatures(
            scene.badgerRequest,
            30000
        )
        BadgerCustomReportHandler.handleUpdateResult(
            scene,
            result,
            addFinalCallbackNoRetryAction(this@ReportUpdateAction),
            reportSuccessAction(this@ReportUpdateAction)
        )
    }
}
