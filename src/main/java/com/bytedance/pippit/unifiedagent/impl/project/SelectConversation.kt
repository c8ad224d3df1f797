/*
 * Reducer that makes the given conversation the selected one, replacing any previous selection;
 * ClearSelectedConversation undoes it.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class SelectConversation(
    private val conversation: CanvasConversation,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(selectedConversation = conversation)
    }
}
