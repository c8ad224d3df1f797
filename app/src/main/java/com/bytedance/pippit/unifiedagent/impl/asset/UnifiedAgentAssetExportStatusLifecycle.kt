package com.bytedance.pippit.unifiedagent.impl.asset

import android.os.SystemClock

/**
 * Report export lifecycle status once, and after success, avoids repeated failures caused by concurrent clicks
 */
class UnifiedAgentAssetExportStatusLifecycle(
    private val clock: () -> Long = SystemClock::elapsedRealtime,
    private val reportStatus: (status: String, downloadTimeMs: Long, errorMessage: String?) -> Unit,
) {
    private var startTime: Long = 0L
    private var started = false
    private var reported = false

    init {
        // Durations are measured from construction, not from start().
        startTime = clock()
        reportStatus("create", 0L, null)
    }

    fun start() {
        report("start", null)
    }

    fun reportSuccess() {
        report("success", null)
    }

    fun reportFailure(errorMessage: String) {
        report("fail", errorMessage)
    }

    @Synchronized
    private fun report(status: String, errorMessage: String?) {
        // When the success state is reported, the terminal state of the current export is reached, and subsequent failures should no longer be sent.
        if (reported) {
            return
        }
        if (status == "start") {
            if (started) {
                return
            }
            started = true
        } else {
            // Any non-start status is terminal, so a failure also blocks later success, failure
            // and start reports.
            reported = true
        }
        reportStatus(status, elapsedTime(), errorMessage)
    }

    private fun elapsedTime(): Long {
        // Clamped so an injected clock that runs backwards never yields a negative duration.
        return (clock() - startTime).coerceAtLeast(0L)
    }
}
