/*
 * Implements the agent UI client service by holding a platform object and building AgentThread
 * instances. setPlatform stores the platform in a lateinit field that getPlatform returns. The
 * interface's createThread forwards to an overload that adds initialRunLimit, passing null. Each
 * created thread wraps its own DefaultAgentApiClient and is put into an AtomicMap keyed by
 * threadId.
 */
package com.lemon.clipmonetize.biz.agent_ui_client

import com.lemon.clipmonetize.biz.agent_ui_client.agents.DefaultAgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientPlatform
import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientService
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.agent_ui_core.util.AtomicMap

/**
 * AgentUiClient 对外实现
 */
class AgentUiClientService : IAgentUiClientService {
    /**
     * 平台相关方法
     */
    private lateinit var platform: IAgentUiClientPlatform
    /**
     * Throws UninitializedPropertyAccessException if setPlatform has not been called yet.
     */
    override fun getPlatform(): IAgentUiClientPlatform {
        return platform
    }
    /**
     * A later call replaces any platform set earlier.
     */
    override fun setPlatform(platform: IAgentUiClientPlatform) {
        this.platform = platform
    }

    /**
     * 缓存对象
     */
    private val threads = AtomicMap<String, AgentThread>()

    /**
     * 创建会话对象
     */
    override fun createThread(
        agentName: String,
        threadId: String,
        userInfo: PippitUserInfo,
        isNewThread: Boolean,
        entranceFrom: String,
        clientExtra: String?,
        listener: AgentThreadModelListener?,
    ): AgentThread = createThread(
        agentName = agentName,
        threadId = threadId,
        userInfo = userInfo,
        isNewThread = isNewThread,
        entranceFrom = entranceFrom,
        clientExtra = clientExtra,
        listener = listener,
        initialRunLimit = null,
    )

    /**
     * Extra overload that also takes initialRunLimit and passes it into AgentThread.Options with
     * isNewThread; null is what the interface overload uses.
     */
    fun createThread(
        agentName: String,
        threadId: String,
        userInfo: PippitUserInfo,
        isNewThread: Boolean,
        entranceFrom: String,
        clientExtra: String?,
        listener: AgentThreadModelListener?,
        initialRunLimit: Int?,
    ): AgentThread {
        // A fresh client is built on every call, so threads never share one.
        val client = DefaultAgentApiClient(agentName, userInfo, entranceFrom, clientExtra)
        // The thread is cached inside also, so the caller gets back the same instance that was
        // stored under threadId.
        return AgentThread(
            threadId = threadId,
            apiClient = client,
            options = AgentThread.Options(isNewThread = isNewThread, initialRunLimit = initialRunLimit),
            listener = listener,
        ).also { thread ->
            threads.put(threadId, thread)
        }
    }
}
