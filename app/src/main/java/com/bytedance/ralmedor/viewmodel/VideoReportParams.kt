package com.bytedance.ralmedor.viewmodel

/**
 * Report parameters of one video download: where the item sits, its generate id, the download's
 * base report parameters and the extras merged into every export report. startTime is when the
 * download began, so each report's total cost is measured from it.
 */
data class VideoReportParams(
    val position: Int,
    val generateId: String,
    val baseParams: VideoDownloadReportParams,
    val extra: String?,
    val productPosition: Int,
    val startTime: Long = System.currentTimeMillis(),
    val extraReportParams: Map<String, Any?>? = null,
)
