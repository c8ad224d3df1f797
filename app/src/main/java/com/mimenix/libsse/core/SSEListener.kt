package com.mimenix.libsse.core

/**
 * Only `onConnecting` has a default body; every other callback must be implemented.
 */
interface SSEListener {
    /**
     * 连接开始
     */
    fun onConnecting() {}

    /**
     * 连接建立时调用
     */
    fun onConnected()

    /**
     * 连接关闭时调用
     */
    fun onClosed()

    /**
     * 接收到事件时调用
     * @param event SSE事件
     */
    fun onEvent(event: SSEEvent)

    /**
     * 发生错误时调用
     * @param throwable 错误信息
     */
    fun onError(throwable: Throwable)
}
