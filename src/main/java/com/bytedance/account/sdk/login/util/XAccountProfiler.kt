/*
 * Connects BaseProfiler to the app's logging and event reporting, prefixing both with the tag
 * given at construction. log picks a log level and appends any stack trace. sendReport flattens
 * the caller's pairs and checkpoint timing into one JSON event.
 */
package com.bytedance.account.sdk.login.util

import com.bytedance.sdk.account.log.util.BaseProfiler
import com.bytedance.sdk.account.log.util.EventTimeDiff
import org.json.JSONException
import org.json.JSONObject

class XAccountProfiler(private val mTag: String) : BaseProfiler() {
    override val tag: String get() = mTag

    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        val message = if (throwable != null) {
            "$msg\n${android.util.Log.getStackTraceString(throwable)}"
        } else {
            msg
        }
        // Level 1 logs verbose, 2 logs debug, and every other value, including unknown ones, logs
        // info.
        when (level) {
            1 -> LogWrapper.verbose("XProfiler/$tag", message)
            2 -> LogWrapper.debug("XProfiler/$tag", message)
            else -> LogWrapper.info("XProfiler/$tag", message)
        }
    }

    override fun sendReport(
        recordName: String,
        level: Int,
        checkpointName: String?,
        timeSinceLastCheckpoint: EventTimeDiff?,
        params: Array<out Pair<String, Any?>>
    ) {
        val reportParams = JSONObject()
        try {
            // Caller pairs go in first, so a pair named event_level or a checkpoint key is
            // overwritten by the fixed fields below; a null value leaves its key out.
            for ((key, value) in params) {
                reportParams.put(key, value)
            }
            reportParams.put("event_level", level)
            reportParams.put("checkpoint_name", checkpointName ?: "")
            reportParams.put("time_since_last_checkpoint_ms", timeSinceLastCheckpoint?.millis ?: 0L)
            reportParams.put("time_since_last_checkpoint_ns", timeSinceLastCheckpoint?.nanos ?: 0L)
        } catch (e: JSONException) {
            LogWrapper.debug(TAG, "Error assembling report params \n${android.util.Log.getStackTraceString(e)}")
        }
        // Tag "login" with record "submit" gives the event name "XProfiler_login_submit".
        MonitorUtils.onEvent("XProfiler_${mTag}_$recordName", reportParams)
    }

    companion object {
        private const val TAG = "XAccountProfiler"
    }
}
