/*
 * Builds a JSON record of one settings fetch attempt and hands it to TMDataCollector under the
 * event "timon_setting_fetcher".
 */
package com.bytedance.timonbase.report

import org.json.JSONObject

object TMMetric {

    fun reportSettingFetch(succeed: Boolean, retryCount: Int, errorMessage: String = "") {
        val json = JSONObject().apply {
            // Success is sent as 1 or 0 rather than a boolean.
            put("succeed", if (succeed) 1 else 0)
            put("retry_count", retryCount)
            put("error_message", errorMessage)
        }
        TMDataCollector.collect("timon_setting_fetcher", json, false)
    }
}
