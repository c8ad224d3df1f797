/*
 * Forwards APM SDK log callbacks to BLog at debug level, keeping only entries whose type is
 * performance_monitor and pretty-printing their JSON payload with Gson.
 */
package com.mimenix.performance

import com.bytedance.apm.listener.IApmLogListener
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mimenix.log.BLog
import org.json.JSONObject

class VegaApmLogListener : IApmLogListener {

    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    override fun a(logType: String?, logLevel: String?, logJson: JSONObject?) {
        // A null log type is dropped by the safe call, and every other type is ignored silently.
        logType?.let {
            if (logType == "performance_monitor") {
                BLog.debug("VegaApm", "性能监控上报: $logType - $logLevel ， ${gson.toJson(logJson)}}")
            }
        }
    }

}
