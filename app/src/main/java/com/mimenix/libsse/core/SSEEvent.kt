package com.mimenix.libsse.core

/**
 * SSE事件数据类
 * 表示从服务器接收到的一条事件
 */
data class SSEEvent(
    var id: String? = null,
    var event: String? = null, // 事件类型
    var data: String? = null,
    val retry: Long = 0, // 重试时间
    var timestamp: Long = 0 // 事件接收时间戳
)
