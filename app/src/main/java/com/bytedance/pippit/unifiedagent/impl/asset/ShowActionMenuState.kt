/*
 * Reducer that opens the action menu for one item by storing it in actionMenuItem, changing
 * nothing else.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class ShowActionMenuState(
    private val item: UnifiedAgentAssetItem,
) : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        return state.copy(
            actionMenuItem = item,
        )
    }
}
