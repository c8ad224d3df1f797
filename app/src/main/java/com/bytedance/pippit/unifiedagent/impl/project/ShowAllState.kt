/*
 * Reducer that turns showAll on, leaving every other state field unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ShowAllState : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(showAll = true)
    }
}
