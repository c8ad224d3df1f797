/*
 * Builds a perf bridge event that pairs the given perf JSON with the wall-clock milliseconds, as a
 * string, taken at construction.
 */
package com.bytedance.ies.bullet.ui.common

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

import org.json.JSONObject

class PerfReadyEvent(perf: JSONObject) : IEvent {

    override val name = "perf"

    override val params:Any

    init {
        params = JSONObject().apply {
            put("perfBaseTimeStamp", System.currentTimeMillis().toString())
            put("perf", perf)
        }
    }
}
