/*
 * Wraps a SendMessageAction send in withSubmissionIdentity, keyed by the canvas project's id and
 * the message.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.commerce.withSubmissionIdentity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/** Sends the message on the agent thread under the canvas project's submission identity. */
private class IdentitySubmitAction(
  private val config: UnifiedAgentPageConfig,
  private val message: PPMessage,
  private val thread: AgentThread,
  private val sendOption: String,
) {
  suspend operator fun invoke(): SendMessageResult {
    // The id is null when the config has no canvas project, and invoke returns whatever
    // SendMessageResult withSubmissionIdentity yields.
    return withSubmissionIdentity(config.canvasProject?.projectId, message) {
      SendMessageAction(thread = thread, message = message, sendOption = sendOption).invoke()
    }
  }
}
