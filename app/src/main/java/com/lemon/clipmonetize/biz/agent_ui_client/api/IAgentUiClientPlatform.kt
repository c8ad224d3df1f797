package com.lemon.clipmonetize.biz.agent_ui_client.api

/**
 * 平台相关方法
 */
interface IAgentUiClientPlatform {
    /**
     * 获取 SSE Client
     */
    fun getSseClient(): ISseClient

    /**
     * 获取平台名称
     */
    fun getPlatformName(): String
}
