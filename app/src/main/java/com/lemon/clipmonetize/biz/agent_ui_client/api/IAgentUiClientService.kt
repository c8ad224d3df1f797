/*
 * Declares the contract for the client service: a settable platform and a factory for AgentThread
 * objects built from agent, thread, user and entry details.
 */
package com.lemon.clipmonetize.biz.agent_ui_client.api

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo

/**
 * AgentUiClient 对外实现
 */
interface IAgentUiClientService {
    /**
     * 平台相关方法
     */
    fun getPlatform(): IAgentUiClientPlatform
    /**
     * In AgentUiClientService, getPlatform throws until this has been called.
     */
    fun setPlatform(platform: IAgentUiClientPlatform)

    /**
     * 创建会话对象
     */
    fun createThread(
        agentName: String,
        threadId: String,
        userInfo: PippitUserInfo,
        isNewThread: Boolean,
        entranceFrom: String,
        clientExtra: String?,
        listener: AgentThreadModelListener?,
    ): AgentThread
}
