package com.lemon.clipmonetize.biz.agent_ui_client.api

/**
 * 远端SseClient
 */
interface ISseClient {
    /**
     * 触发链接，并设置方法、地址、请求头、请求体
     */
    fun send(
        method: String,
        url: String,
        headers: Map<String, String>,
        body: Map<String, Any?>,
    )

    /**
     * 关闭连接
     */
    fun close()

    /**
     * 添加监听
     */
    fun addListener(listener: ISseClientListener)

    /**
     * 清除监听
     */
    fun removeListener(listener: ISseClientListener)
}
