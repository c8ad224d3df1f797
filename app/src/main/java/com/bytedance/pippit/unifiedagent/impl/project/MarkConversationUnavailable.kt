/*
 * Reducer that marks a conversation's thread as unavailable in the recovery map, storing the
 * submission with it.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class MarkConversationUnavailable(
    private val conversation: CanvasConversation,
    private val submission: CanvasConversation,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        // Unlike the canceling reducer, isLoading is left alone; any earlier entry for the
        // threadId is overwritten.
        return state.copy(
            recovery = state.recovery + (conversation.threadId to CanvasRecoveryState(
                submission = submission,
                status = CanvasRecoveryStatus.UNAVAILABLE,
            )),
        )
    }
}
