/*
 * Clears the reply target and bumps its revision, so the new state differs even when the target
 * was already null.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

object ClearReplyIfNeededUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState =
        state.copy(replyTarget = null, replyTargetRevision = state.replyTargetRevision + 1)
}
