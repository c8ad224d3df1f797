/*
 * A state reducer that copies the UI state with loading turned off and any error cleared, leaving
 * all other fields unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal object ClearLoadingState : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState = state.copy(
        isLoading = false,
        error = null,
    )
}
