/*
 * Returns a copy of the UI state with the thread-sharing flag cleared.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal fun UnifiedAgentUiState.clearSharingCurrentThread(): UnifiedAgentUiState {
    return copy(
        isSharingThread = false
    )
}
