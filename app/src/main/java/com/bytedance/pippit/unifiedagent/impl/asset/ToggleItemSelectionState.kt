/*
 * Reducer that adds or removes one item's stableId from the selection.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class ToggleItemSelectionState(
    private val item: UnifiedAgentAssetItem,
) : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        val nextSelectedIds = if (state.selectedIds.contains(item.stableId)) {
            state.selectedIds - item.stableId
        } else {
            state.selectedIds + item.stableId
        }
        // Selection mode is forced on even when this removes the last id, so selection mode can
        // continue with nothing selected.
        return state.copy(
            isSelectionMode = true,
            selectedIds = nextSelectedIds,
        )
    }
}
