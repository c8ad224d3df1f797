/*
 * Copies the UI state with the active message and run ids nulled and the cancel, failure, queueing
 * and inquiring flags cleared.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.restored(): UnifiedAgentUiState {
    return copy(
        activeMessageId = null,
        activeMessageRunId = null,
        canCancelActiveRun = false,
        hasSubmissionFailed = false,
        isRunCanceling = false,
        activeMessageRunIsQueueing = false,
        activeMessageRunIsInquiring = false
    )
}
