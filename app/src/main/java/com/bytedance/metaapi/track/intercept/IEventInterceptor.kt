/*
 * Contract for a hook that receives a tracking event's name and parameters.
 */
package com.bytedance.metaapi.track.intercept

import org.json.JSONObject

interface IEventInterceptor {

    companion object

    /**
     * 拦截埋点
     */
    fun intercept(name: String, params: JSONObject?)
}
