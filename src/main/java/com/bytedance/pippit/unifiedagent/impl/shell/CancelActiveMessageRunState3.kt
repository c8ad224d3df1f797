package com.bytedance.pippit.unifiedagent.impl.shell

/**
 * Drops session and run ids, disables input and clears every busy flag.
 */
inline fun UnifiedAgentUiState.restored(): UnifiedAgentUiState {
    return copy(
        currentSessionId = null,
        currentRunId = null,
        isInputEnabled = false,
        isSending = false,
        isShowingError = false,
        isCancelling = false,
        isStreaming = false
    )
}
