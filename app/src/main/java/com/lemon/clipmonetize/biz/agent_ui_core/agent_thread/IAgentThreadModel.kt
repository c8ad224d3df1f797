/*
 * Read side of an agent thread: its id, current run snapshot, run list and messages per run, plus
 * a SharedFlow of AgentThreadEvent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import kotlinx.coroutines.flow.SharedFlow

/**
 * runStates is the only property callers can assign.
 */
interface IAgentThreadModel {
    /**
     * 当前 run 实体。
     * */
    val runSnapshot: RunSnapshot?

    /**
     * 当前 thread 唯一标识。
     */
    val threadId: String?

    /**
     * 当前对话模型 run 列表
     */
    var runStates: List<BriefRunState>

    /**
     * Keyed by run id, the same ids that RunMessagesChanged and RunStatesChanged carry.
     */
    val messagesByRunId: Map<String, List<PPMessage>>

    /**
     * 全量事件流
     * */
    val events: SharedFlow<AgentThreadEvent>
}
