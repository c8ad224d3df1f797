/*
 * Reducer that sets selectedConversation to null; with nothing selected, it yields an equal state.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ClearSelectedConversation : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(selectedConversation = null)
    }
}
