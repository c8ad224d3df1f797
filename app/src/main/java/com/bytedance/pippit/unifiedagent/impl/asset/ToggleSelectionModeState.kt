/*
 * Reducer that switches selection mode. Leaving it empties selectedIds, while entering it keeps
 * any ids already selected.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal object ToggleSelectionModeState : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState = if (state.isSelectionMode) {
        state.copy(
            isSelectionMode = false,
            selectedIds = emptySet(),
        )
    } else {
        state.copy(
            isSelectionMode = true,
        )
    }
}
