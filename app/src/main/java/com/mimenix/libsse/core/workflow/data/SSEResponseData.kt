/*
 * Holds one SSE event's id, name and data. Each field starts empty, and toString prints all three.
 */
package com.mimenix.libsse.core.workflow.data

/**
 * SSE响应数据类
 *
 * 该类封装了服务器发送事件(SSE)的基本格式，包含事件ID、事件名称和事件数据三个核心字段。
 */
class SSEResponseData {
    var sseId: String = ""
    var eventName: String = ""
    var eventData: String = ""

    override fun toString(): String = "[id=$sseId, event=$eventName, data=$eventData]"
}
