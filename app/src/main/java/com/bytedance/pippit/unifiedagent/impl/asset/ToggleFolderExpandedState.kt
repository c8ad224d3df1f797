/*
 * Reducer that flips one folder's expanded state, keyed by its path, and passes the new state
 * through the view model's setState.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class ToggleFolderExpandedState(
    private val item: UnifiedAgentAssetItem,
    private val model: UnifiedAgentAssetPageViewModel,
) : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        val nextState = state.copy(
            expandedFolderPaths = if (state.expandedFolderPaths.contains(item.path)) {
                state.expandedFolderPaths - item.path
            } else {
                state.expandedFolderPaths + item.path
            },
        )
        return model.setState(nextState)
    }
}
