/*
 * Marks the session new and its config not yet applied.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.resetSession(): UnifiedAgentUiState {
    return copy(
        isNewSession = true,
        isConfigApplied = false
    )
}
