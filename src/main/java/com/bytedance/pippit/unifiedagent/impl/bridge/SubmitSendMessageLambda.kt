/*
 * Sends one message by running SubmitMessageStage inside withSubmissionIdentity, passing the page
 * config's canvas project id as the bound project.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.pippit.inputbox.commerce.withSubmissionIdentity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/**
 * Sends the message through the submission identity of the page's bound canvas project, if any.
 */
internal class SubmitSendMessageLambda(
    private val config: UnifiedAgentPageConfig,
    private val message: PPMessage,
    private val thread: AgentThread,
    private val sessionKey: String,
) {
    suspend operator fun invoke(): SendMessageResult {
        // A page with no canvas project passes null as boundProjectId.
        return withSubmissionIdentity(
            boundProjectId = config.canvasProject?.projectId,
            message = message,
        ) {
            // A new stage is built and invoked on each call, with the same message given to
            // withSubmissionIdentity, and its SendMessageResult is returned.
            SubmitMessageStage(
                thread = thread,
                message = message,
                sessionKey = sessionKey,
            )()
        }
    }
}
