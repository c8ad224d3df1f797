/*
 * Starts popup traces, each with a fresh random UUID id and a start time taken at creation.
 */
package com.bytedance.dreamina.report.tech.reporter.popup

import java.util.UUID

object PopupPerformanceTracker {
    fun startTrace(popupId: String): PopupPerformanceTrace {
        val traceId = UUID.randomUUID().toString()
        return PopupPerformanceTrace(traceId = traceId, popupId = popupId)
    }
}
