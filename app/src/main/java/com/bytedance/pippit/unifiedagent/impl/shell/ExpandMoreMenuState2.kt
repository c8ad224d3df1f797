/*
 * Copies the UI state with the more menu marked expanded.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.expandMoreMenu(): UnifiedAgentUiState {
    return copy(isMoreMenuExpanded = true)
}
