/*
 * Reducer that hides the more menu and clears the asset-menu red dot, leaving every other field
 * unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal object ResetStateUpdate : (UnifiedAgentUiState) -> UnifiedAgentUiState {
    override fun invoke(current: UnifiedAgentUiState): UnifiedAgentUiState {
        return current.copy(
            isMoreMenuVisible = false,
            showAssetMenuRedDot = false
        )
    }
}
