/*
 * Reducer that clears exitRoute alone, leaving showAll, selection and recovery entries as they
 * were.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ResetUiState : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(exitRoute = null)
    }
}
