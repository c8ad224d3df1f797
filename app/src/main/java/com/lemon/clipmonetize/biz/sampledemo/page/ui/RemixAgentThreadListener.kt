/*
 * Receives agent thread events and logs each one under the same tag. Only new messages are also
 * passed on, through the onMessage callback, so a caller can show them. Each override calls the
 * interface's default first, so that default behaviour still runs.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IThreadBasicInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.lv.clipmonetize.platform.KMPLog

private class RemixAgentThreadListener(
    private val threadId: String,
    private val onMessage: (PPMessage) -> Unit,
) : AgentThreadModelListener {
    override fun onThreadBasicInfoChanged(info: IThreadBasicInfo) {
        super.onThreadBasicInfoChanged(info)
        KMPLog.info("agent_ui_core_tag", "New basic info received: $info")
    }

    override fun onMessageReceived(message: PPMessage) {
        super.onMessageReceived(message)
        // The callback is invoked before logging, so if it throws, the log line for this message
        // is skipped.
        onMessage.invoke(message)
        KMPLog.info("agent_ui_core_tag", "New message received: ${message.messageId}")
    }

    override fun onThreadRestored(thread: PPThread) {
        super.onThreadRestored(thread)
        // Logs the threadId given at construction, not an id read from the restored thread.
        KMPLog.info("agent_ui_core_tag", "Thread restored: $threadId")
    }

    override fun onRunMessagesChanged(runId: String) {
        super.onRunMessagesChanged(runId)
        KMPLog.info("agent_ui_core_tag", "New messages received: $runId")
    }

    override fun onRunStatesChanged(runIds: List<String>) {
        super.onRunStatesChanged(runIds)
        KMPLog.info("agent_ui_core_tag", "New states received: $runIds")
    }
}
