/*
 * Returns a copy of the UI state whose isCancelling flag is false.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.clearCancelFlag(): UnifiedAgentUiState {
    return copy(isCancelling = false)
}
