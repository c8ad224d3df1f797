/*
 * Reducer that sets showAll back to false and clears exitRoute together, in one state update.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ResetShowAll : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(
            showAll = false,
            exitRoute = null,
        )
    }
}
