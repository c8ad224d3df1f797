/*
 * Receives agent thread events for one conversation, runs the listener's default handling first,
 * then logs each event under one tag. New messages also go to the onMessage callback. When run
 * states change, it reads the run states of the view model's agentThread. Once all of them are
 * terminal, it closes that thread and clears the reference, so the listener and view model share
 * that field.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IThreadBasicInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import com.mimenix.log.BLog

/**
 * 监听 agent 会话事件：转发新消息，并在所有 run 结束后关闭会话。
 */
internal class TrySendTemplateCreativeListener(
    private val threadId: String,
    private val onMessage: (PPMessage) -> Unit,
    private val viewModel: FloatingViewModel,
) : AgentThreadModelListener {

    /**
     * 收到新消息。
     *
     * @param message 消息。
     */
    override fun onMessageReceived(message: PPMessage) {
        super.onMessageReceived(message)
        onMessage(message)
        BLog.d("agent_ui_core_tag", "New message received: ${message.messageId}")
    }

    /**
     * 会话恢复时回调。
     *
     * @param thread 当前会话。
     */
    override fun onThreadRestored(thread: PPThread) {
        super.onThreadRestored(thread)
        BLog.d("agent_ui_core_tag", "Thread restored: $threadId")
    }

    /**
     * 某个 run 的消息发生变更。
     *
     * @param runId run ID。
     */
    override fun onRunMessagesChanged(runId: String) {
        super.onRunMessagesChanged(runId)
        BLog.d("agent_ui_core_tag", "New messages received: $runId")
    }

    /**
     * 接收多个 run 状态的变更。
     *
     * @param runIds 状态变更的 run ID 集合。
     */
    override fun onRunStatesChanged(runIds: List<String>) {
        super.onRunStatesChanged(runIds)
        BLog.d("agent_ui_core_tag", "New states received: $runIds")
        // if every run is in a terminal state, close the thread
        val shouldClose = viewModel.agentThread?.model?.runStates?.all {
            isTerminalState(it.state)
        } ?: false

        if (shouldClose) {
            viewModel.agentThread?.close()
            // Cleared so later state changes see null and skip closing again.
            viewModel.agentThread = null
        }
    }

    override fun onThreadBasicInfoChanged(basicInfo: IThreadBasicInfo) {
        super.onThreadBasicInfoChanged(basicInfo)
        BLog.d("agent_ui_core_tag", "New basic info received: $basicInfo")
    }
}
