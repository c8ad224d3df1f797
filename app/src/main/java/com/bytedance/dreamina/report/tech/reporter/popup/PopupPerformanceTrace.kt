/*
 * Times one popup from its creation to being visible and reports that span at most once as a
 * trigger_to_visible stage event.
 */
package com.bytedance.dreamina.report.tech.reporter.popup

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean

class PopupPerformanceTrace internal constructor(
    private val traceId: String,
    private val popupId: String,
    private val startedAtMs: Long = SystemClock.elapsedRealtime(),
) {
    private val reported = AtomicBoolean(false)

    fun reportTriggerToVisible(markerSource: String, precision: String = "approximate") {
        // Only the first call reports, even across threads; later calls do nothing.
        if (reported.compareAndSet(false, true)) {
            // The cost is clamped to zero if a supplied start time lies after now.
            PopupStagePerformanceReporter(
                traceId = traceId,
                popupId = popupId,
                stage = "trigger_to_visible",
                costMs = (SystemClock.elapsedRealtime() - startedAtMs).coerceAtLeast(0L),
                status = "success",
                markerSource = markerSource,
                precision = precision,
            ).report()
        }
    }
}
