/*
 * Same body as ClearReplyIfNeededUpdate: nulls the reply target and adds one to
 * replyTargetRevision, so 3 becomes 4.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

object ClearSubmittedReplyTargetUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState =
        state.copy(replyTarget = null, replyTargetRevision = state.replyTargetRevision + 1)
}
