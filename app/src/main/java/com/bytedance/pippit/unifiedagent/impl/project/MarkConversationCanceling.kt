/*
 * Reducer that stops the loading indicator and records the conversation's thread as canceling,
 * keeping the submission for recovery.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class MarkConversationCanceling(
    private val conversation: CanvasConversation,
    private val submission: CanvasConversation,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        // The entry is keyed by conversation's threadId but stores submission, and it replaces any
        // earlier status for that thread.
        return state.copy(
            isLoading = false,
            recovery = state.recovery + (conversation.threadId to CanvasRecoveryState(
                submission = submission,
                status = CanvasRecoveryStatus.CANCELING,
            )),
        )
    }
}
