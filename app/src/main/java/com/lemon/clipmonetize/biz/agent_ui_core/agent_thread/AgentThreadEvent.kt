/*
 * Defines the values emitted on IAgentThreadModel.events. Each subclass mirrors one
 * AgentThreadModelListener callback and carries the same arguments.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

/**
 * 统一事件流
 *
 * 单一流 + when 穷举，编译器保证所有事件类型都被处理：
 * - 新增事件类型时，所有消费方 when 都会编译报错
 * */
sealed class AgentThreadEvent {

    /**
     * 对话模型 run 全量消息更新
     */
    data class RunMessagesChanged(
        val runId: String,
    ) : AgentThreadEvent()

    /**
     * 收到新消息。
     * */
    data class RunMessageReceived(
        val message: PPMessage,
    ) : AgentThreadEvent()

    /**
     * RunStates 列表变更。
     */
    data class RunStatesChanged(
        val runIds: List<String>,
    ) : AgentThreadEvent()

    /**
     * Carries the full PPThread object, unlike the run events, which carry only ids.
     */
    data class ThreadRestored(
        val thread: PPThread,
    ) : AgentThreadEvent()

    /**
     * Carries the thread id together with its optional current run snapshot.
     */
    data class ThreadBasicInfoChanged(
        val basicInfo: IThreadBasicInfo,
    ) : AgentThreadEvent()
}
