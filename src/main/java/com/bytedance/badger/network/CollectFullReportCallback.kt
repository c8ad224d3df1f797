/*
 * Completion callback bound to a status and a ReportContext: it ignores the BadgerUpdateInfo, logs
 * the status, and hands the context to validateContext before flushing sampled metrics.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.BadgerUpdateInfo
import com.bytedance.badger.monitor.BadgerEventReporter

private class CollectFullReportCallback(
    private val status: Int,
    private val context: ReportContext
) :
    (BadgerUpdateInfo) -> Unit {
    override fun invoke(info: BadgerUpdateInfo) {
        BadgerLog.i("BadgerNetworkHandler", "collectFullReport - scene complete, status: $status")
        BadgerNetworkHandler.validateContext(context)
        // 触发采样上报
        BadgerEventReporter.reportSampledMetrics()
    }

}
