/*
 * Records the settings key being read and reports a match unless it is one of two listed keys. The
 * key travels from params[1] through the "extra_parameter_key" map to matchesParams.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object SystemSettingsAnalyzer : ApiFineAnalysis {
    private val eventIds = listOf(102003, 102004, 102027)
    private val sensitiveKeys= listOf("android_id", "pps_oaid")

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "system_settings"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        if (params.isNullOrEmpty()) {
            return ret
        }

        val key = params[1] as? String
        // A missing or non-string key is stored as an empty string, which matchesParams then
        // treats as a match.
        ret.add(hashMapOf<String, Any?>("extra_parameter_key" to (key?:"")))

        return ret
    }

    override fun matchesParams(context: Context, paramMap: Map<String, Any?>?): Boolean {
        val key = paramMap?.get("extra_parameter_key") as? String ?: ""
        // Empty keys return true before the list is checked.
        if (key.isEmpty()) {
            return true
        }

        return !sensitiveKeys.contains(key)
    }
}
