package com.ss.android.ugc.aweme.account.saas.impl.utils

import android.os.SystemClock
import android.util.Log
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * The account kit's logging and event tracking: log lines go to the device log (reported ones at
 * info level), events to AppLog.
 */
object AnalyticsUtils {
    private val lastLogged = HashMap<String, Long>()

    /**
     * Logs msg under tag; the same tag and msg within minIntervalMs of its last logging is dropped.
     */
    @JvmStatic
    @JvmOverloads
    fun logMsg(tag: String, msg: String, report: Boolean, minIntervalMs: Long = 0L) {
        val now = SystemClock.elapsedRealtime()
        if (minIntervalMs > 0L) {
            synchronized(lastLogged) {
                val last = lastLogged["$tag|$msg"]
                if (last != null && now - last < minIntervalMs) return
                lastLogged["$tag|$msg"] = now
            }
        }
        if (report) Log.i(tag, msg) else Log.d(tag, msg)
    }

    @JvmStatic
    fun onEvent(event: String, params: Map<String, String?>) {
        AppLogNewUtils.onEventV3(event, JSONObject(params.mapValues { it.value.orEmpty() }))
    }
}
