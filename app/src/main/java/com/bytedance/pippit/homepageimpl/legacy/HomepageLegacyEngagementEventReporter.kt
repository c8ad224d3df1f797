/*
 * Turns an event name and a flat map of string parameters into a Reportable. Its JSON payload
 * holds each map entry as a string field.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.dreamina.report.core.Reportable
import org.json.JSONObject

/**
 * 基于现有 report-core 构建的首页结果事件上报实现。
 */
internal class HomepageLegacyEngagementEventReporter(
    event: String,
    private val params: Map<String, String>,
) : Reportable(event) {
    override fun toJSON(): JSONObject {
        return JSONObject().apply {
            // Each entry becomes one top-level JSON field, and no values are nested or converted.
            params.forEach { (key, value) ->
                put(key, value)
            }
        }
    }
}
