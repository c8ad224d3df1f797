package com.bytedance.metaapi.track

import org.json.JSONObject

/**
 * Receives events from TrackAgency after its interceptors have run. params may be null.
 */
interface IEventSender {

    /**
     * @param eventName 事件名称
     * @param params 参数
     */
    fun sendEvent(eventName: String, params: JSONObject?)
}
