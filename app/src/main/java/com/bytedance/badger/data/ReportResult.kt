/*
 * Models a report attempt's outcome as either Failure or Success, so a when over ReportResult
 * needs only those two branches; both default reportStage to FINAL.
 */
package com.bytedance.badger.data

sealed class ReportResult {
    data class Failure(
        internal val error: Throwable,
        internal val isReportGenerated: Boolean,
        internal val reportStage: ReportStage = ReportStage.FINAL
    ) : ReportResult()

    data class Success(
        internal val logId: String?,
        internal val sceneId: Int,
        internal val isFull: Boolean,
        internal val reportStage: ReportStage = ReportStage.FINAL
    ) : ReportResult()
}
