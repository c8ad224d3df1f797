/*
 * Logs an event-bus listener from its add call through an optional removal, along with every
 * message delivered to it. The listener status, result and event name are derived once from
 * inherited state. toJson bundles the request with the delivered bodies.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.logcat.JsbLogEvent
import com.lm.components.lynx.debug.logcat.MessageLogEvent
import org.json.JSONArray
import org.json.JSONObject

/**
 * 事件监听
 */
data class EventBusLog(
    val event: JsbLogEvent,
    val addMessage: MessageLogEvent? = null,
    val removeEvent: JsbLogEvent? = null,
    val removeMessage: MessageLogEvent? = null,
    val sendEventList: List<MessageLogEvent> = emptyList()
) : PluginApiLog(event, addMessage) {

    /**
     * 监听的状态
     */
    enum class EventStatus(val status: String) {

        /**
         * 未成功创建
         */
        CREATED("created"),

        /**
         * 已添加
         */
        ADDED("added"),

        /**
         * 收到监听响应
         */
        LISTENING("listening"),

        /**
         * 正在移除
         */
        REMOVING("removing"),

        /**
         * 已移除
         */
        REMOVED("removed")
    }

    val iconText: String = "\uD83D\uDC42"

    /**
     * Later stages win. With SUCCESS, a remove message gives REMOVED, a remove call alone gives
     * REMOVING, an add message gives LISTENING, and otherwise the result is ADDED. Any other
     * status gives CREATED.
     */
    val status2: EventStatus = when {
        status == AsyncSELog.Status.SUCCESS -> {
            when {
                removeMessage != null -> EventStatus.REMOVED
                removeEvent != null -> EventStatus.REMOVING
                addMessage != null -> EventStatus.LISTENING
                else -> EventStatus.ADDED
            }
        }
        else -> EventStatus.CREATED
    }

    val result = response?.optString("result")

    private val eventName: String = request?.optJSONObject("params")?.optString("eventName").orEmpty()

    override val apiName: String
        get() = eventName
    override val icon: CharSequence
        get() = iconText

    override fun toJson(): JSONObject {
        val events = JSONArray().apply {
            for (e in sendEventList) {
                // Converts each delivered message's body string with toJsonObject, keeping the
                // order of sendEventList.
                put(e.params?.optString("body")?.toJsonObject())
            }
        }
        return JSONObject()
            .put("request", request)
            .put("messages", events)
    }
}
