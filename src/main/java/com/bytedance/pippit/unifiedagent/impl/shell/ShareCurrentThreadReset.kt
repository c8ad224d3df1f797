/*
 * Returns a copy of the UI state with thread sharing flagged on.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal fun UnifiedAgentUiState.markSharingCurrentThread(): UnifiedAgentUiState {
    return copy(
        isSharingThread = true
    )
}
