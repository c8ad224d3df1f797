/*
 * Outcome of cancelling an agent run: either the thread and run ids with an optional commerce
 * return status, or a failure message.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

sealed class UnifiedAgentRunCancelResult {
    data class Success(
        val threadId: String,
        val runId: String,
        val commerceReturnStatus: Int?,
    ) : UnifiedAgentRunCancelResult()

    data class Failed(val message: String) : UnifiedAgentRunCancelResult()
}
