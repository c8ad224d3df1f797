/*
 * Reducer that drops the recovery entry keyed by the conversation's threadId; if none exists, the
 * map is unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class RemoveConversationRecovery(
    private val conversation: CanvasConversation,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(
            recovery = state.recovery - conversation.threadId,
        )
    }
}
