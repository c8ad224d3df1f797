package com.bytedance.sdk.bridge.monitor

import com.bytedance.sdk.bridge.BridgeManager
import org.json.JSONObject

/** Hands the bridge SDK's monitor events to the configured interceptor, when monitoring is on. */
object BridgeMonitor {

    fun monitorEvent(status: Int, eventName: String, metric: JSONObject?, category: JSONObject?) {
        val config = BridgeManager.getConfig() ?: return
        if (config.isMonitorEnabled != true) return
        config.monitorInterceptor?.onMonitorEvent(status, eventName, metric, category)
    }
}
