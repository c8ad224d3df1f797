/*
 * Turns a profiler record into a monitoring event: the caller's pairs go into a JSON object, the
 * level, checkpoint name and time since the last checkpoint are added, and the object is reported
 * under a name built from the tag and the record name.
 */
package com.ss.android

import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.log.util.BaseProfiler
import com.bytedance.sdk.account.log.util.EventTimeDiff
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import org.json.JSONException
import org.json.JSONObject

class AccountProfiler(override val tag: String) : BaseProfiler() {

    override fun sendReport(
        recordName: String,
        level: Int,
        checkpointName: String?,
        timeSinceLastCheckpoint: EventTimeDiff?,
        params: Array<out Pair<String, Any?>>
    ) {
        val paramsJson = JSONObject()
        try {
            for ((key, value) in params) {
                paramsJson.put(key, value)
            }
            // Fixed keys are written after the caller's pairs, so a caller pair with the same key
            // is overwritten.
            paramsJson.put("event_level", level)
            paramsJson.put("checkpoint_name", checkpointName ?: "")
            paramsJson.put("time_since_last_checkpoint_ms", timeSinceLastCheckpoint?.millis ?: 0L)
            paramsJson.put("time_since_last_checkpoint_ns", timeSinceLastCheckpoint?.nanos ?: 0L)

            AccountMonitorUtil.reportEvent("Profiler_${tag}_$recordName", paramsJson)
        } catch (e: JSONException) {
            AccountLog.error("AccountProfiler", "Error assembling report params", e)
        }
    }
}
