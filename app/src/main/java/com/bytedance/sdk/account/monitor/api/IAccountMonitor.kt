package com.bytedance.sdk.account.monitor.api

import org.json.JSONObject

/**
 * Sink for named account events whose parameters travel as a JSONObject.
 */
interface IAccountMonitor {
    /**
     * @param event 事件名
     * @param params 事件参数
     */
    fun onEvent(event: String, params: JSONObject): Boolean
}
