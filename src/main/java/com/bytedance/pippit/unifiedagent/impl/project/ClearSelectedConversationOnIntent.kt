/*
 * Reducer with the same effect as ClearSelectedConversation: it nulls selectedConversation and
 * nothing else.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ClearSelectedConversationOnIntent : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(selectedConversation = null)
    }
}
