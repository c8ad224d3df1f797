package com.bytedance.pippit.homepage.widget

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/**
 * Sends an agent message through the given agent thread.
 *
 * 通过传入的 agent thread 发送 agent 消息。
 */
internal suspend fun sendAgentMessage(
    agentThread: AgentThread,
    content: PPMessage,
    payloadContentJson: String,
    extraParams: List<PPMessage>
): SendMessageResult {
    // Arguments pass through unchanged and in order. This suspends until sendMessage returns, and
    // its result or exception reaches the caller directly.
    return agentThread.sendMessage(
        content,
        payloadContentJson,
        extraParams
    )
}
