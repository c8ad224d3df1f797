/*
 * Times each key from its first start to a terminal status, sending a settlement event for every
 * update and attaching the duration only when timing ends. Both methods lock on the object, which
 * owns the shared start map.
 */
package com.bytedance.dreamina.report.pippit

import android.os.SystemClock
import org.json.JSONObject

object GenerationCancelSettlementTelemetry {
    private val starts = LinkedHashMap<String, Long>()

    @Synchronized
    fun recordStart(
        key: String,
        commerceReturnStatus: Int?,
        surface: String,
        context: Map<String, String> = emptyMap(),
    ) {
        if (!starts.containsKey(key)) starts[key] = SystemClock.elapsedRealtime()
        // Drops the oldest entries once more than 128 keys are held.
        while (starts.size > 8 * 16) starts.remove(starts.keys.first())
        recordSettlement(
            key,
            commerceReturnStatus,
            surface,
            context,
        )
    }

    @Synchronized
    fun recordSettlement(
        key: String,
        commerceReturnStatus: Int?,
        surface: String,
        context: Map<String, String> = emptyMap(),
    ) {
        val terminal = commerceReturnStatus in 3..6
        // Statuses 3 to 6 remove the key, so a second terminal update reports no duration.
        val startedAt = if (terminal) starts.remove(key) else starts[key]
        GenerationCancelReporter(
            action = "settlement",
            surface = surface,
            commerceReturnStatus = commerceReturnStatus,
            settlementDurationMs = if (terminal && startedAt != null) SystemClock.elapsedRealtime() - startedAt else null,
            degradationReason = if (commerceReturnStatus in 1..6) "" else "unknown_commerce_status",
        ).report(JSONObject(context))
    }
}
