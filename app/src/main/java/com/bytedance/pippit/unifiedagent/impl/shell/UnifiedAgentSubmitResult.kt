package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * What one submit of the Unified Agent input ended in.
 */
sealed class UnifiedAgentSubmitResult {
    data class Success(
        val threadId: String,
        val runId: String,
        val requestId: String,
        val toolCallId: String,
    ) : UnifiedAgentSubmitResult() {
        /** The sent message is known by the request id it was sent with. */
        val messageId: String
            get() = requestId
    }

    data class Failed(
        val message: String,
        val recoverable: Boolean = false,
        val outcomeUnknown: Boolean = false,
        val guidanceTargetEnded: Boolean = false,
    ) : UnifiedAgentSubmitResult()

    data class BlockedBySecurity(
        val message: String,
        val updatedAttachments: List<Attachment>? = null,
    ) : UnifiedAgentSubmitResult() {
        val attachments: List<Attachment>?
            get() = updatedAttachments
    }

    data class MobileBindRequired(
        val rawMessage: String,
        val normalizedCode: String?,
    ) : UnifiedAgentSubmitResult() {
        val message: String
            get() = rawMessage
    }
}
