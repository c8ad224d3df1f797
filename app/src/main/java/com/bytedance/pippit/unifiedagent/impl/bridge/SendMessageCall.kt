/*
 * Bundles one thread, message and text so that sending them becomes a single suspend call.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

internal class SendMessageCall(
    private val thread: AgentThread,
    private val message: PPMessage,
    private val text: String,
) {
    /**
     * Suspends until the thread's sendMessage finishes and returns its result directly.
     */
    suspend operator fun invoke(): SendMessageResult {
        return thread.sendMessage(message, text)
    }
}
