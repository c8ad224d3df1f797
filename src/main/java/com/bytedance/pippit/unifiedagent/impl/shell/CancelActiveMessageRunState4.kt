/*
 * Copies the UI state with its isCancelling flag cleared.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.restoreCancelable(): UnifiedAgentUiState {
    return copy(isCancelling = false)
}
