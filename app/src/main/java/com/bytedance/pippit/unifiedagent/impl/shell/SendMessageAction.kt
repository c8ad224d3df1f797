package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/** Sends the message on the agent thread and returns its send result. */
internal class SendMessageAction(
  private val thread: AgentThread,
  private val message: PPMessage,
  private val sendOption: String,
) {
  /**
   * sendOption passes through unchanged, and nothing is caught here, so anything sendMessage
   * throws reaches the caller.
   */
  suspend operator fun invoke(): SendMessageResult {
    // The third parameter keeps its default value.
    return thread.sendMessage(message, sendOption)
  }
}
