/*
 * Reducer that hides the action menu by clearing actionMenuItem, leaving all other fields
 * unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal object PreviewActionMenuItemState : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState = state.copy(
        actionMenuItem = null,
    )
}
