/*
 * Single entry point for events: every interceptor sees the event first, in list order, and then
 * the registered sender uploads it.
 */
package com.bytedance.metaapi.track

import com.bytedance.metaapi.track.intercept.DefaultEventInterceptor
import com.bytedance.metaapi.track.intercept.IEventInterceptor
import org.json.JSONObject

/**
 * 1. 转接上传统计事件
 * 2. 上报前交给拦截器处理
 */
object TrackAgency : IEventSender {

    private val interceptors = listOf<IEventInterceptor>(DefaultEventInterceptor())

    /**
     * Stays null until setSender is called; until then sendEvent drops events after they have been
     * intercepted.
     */
    private var sender: IEventSender? = null

    @JvmStatic
    fun setSender(sender: IEventSender) {
        this.sender = sender
    }

    override fun sendEvent(eventName: String, params: JSONObject?) {
        interceptors.forEach {
            it.intercept(eventName, params)
        }
        sender?.sendEvent(eventName, params)
    }
}
