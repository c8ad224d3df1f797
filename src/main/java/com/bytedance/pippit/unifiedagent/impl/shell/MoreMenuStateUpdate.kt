package com.bytedance.pippit.unifiedagent.impl.shell

/**
 * True turns the red dot off; false keeps it. Neither value turns it on.
 */
internal class MoreMenuStateUpdate(
    private val clearRedDot: Boolean,
) : (UnifiedAgentUiState) -> UnifiedAgentUiState {
    override fun invoke(current: UnifiedAgentUiState): UnifiedAgentUiState {
        // Closes the menu; the red dot stays only if the chosen item does not clear it.
        return current.copy(
            isMoreMenuVisible = false,
            showAssetMenuRedDot = current.showAssetMenuRedDot && !clearRedDot
        )
    }
}
