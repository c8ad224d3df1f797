/*
 * Callback form of the AgentThreadEvent subclasses, with one method per event and matching
 * arguments.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

/**
 * Every method has an empty default body, so an implementer overrides only the callbacks it needs.
 */
interface AgentThreadModelListener {

    /**
     * The snapshot inside basicInfo may be null.
     */
    fun onThreadBasicInfoChanged(
        basicInfo: IThreadBasicInfo,
    ) {
    }

    /**
     * 收到新消息。
     * */
    fun onMessageReceived(
        message: PPMessage
    ) {
    }

    fun onThreadRestored(
        thread: PPThread,
    ) {
    }

    /**
     * 对话模型 run 全量消息更新
     */
    fun onRunMessagesChanged(
        runId: String,
    ) {
    }

    /**
     * RunStates 列表变更。
     */
    fun onRunStatesChanged(
        runIds: List<String>,
    ) {
    }
}
