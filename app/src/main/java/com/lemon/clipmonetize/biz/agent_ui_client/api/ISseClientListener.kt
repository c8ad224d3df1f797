package com.lemon.clipmonetize.biz.agent_ui_client.api

import com.lemon.clipmonetize.biz.agent_ui_client.event_source.SseEvent

/**
 * [ISseClient] 的监听者
 */
interface ISseClientListener {
    /**
     * 连接到服务器回调
     */
    fun onOpen()

    /**
     * 发生错误
     */
    fun onError(throwable: Throwable)

    /**
     * 中止、关闭连接
     */
    fun onClose()

    /**
     * 连接已完成
     */
    fun onComplete()

    /**
     * 收到 SSE 事件
     */
    fun onEvent(event: SseEvent)
}
