package com.mimenix.ug.common

import org.json.JSONObject

/**
 * @Description: 事件
 */
interface IEventHandler {
    /**
     * 由具体的引擎实现埋点
     */
    fun onEvent(eventName: String, params: JSONObject)
}
