/*
 * Switches the comment screen into reply mode for one comment. The reply target is built from that
 * comment's thread root id, its own id, its author's nickname and its user info, plus the given
 * reply-to-reply flag.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

class EnterReplyModeStateUpdate(
    private val item: TheaterCommentItem,
    private val isReplyToReply: Boolean,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        // Both counters are increased instead of being set to a fixed value, so each call gives a
        // new number even when the same comment is targeted again. For example, 4 becomes 5.
        return state.copy(
            replyTarget = TheaterCommentReplyTarget(
                replyRootId = item.threadRootId,
                replyId = item.commentId,
                replyCommentNickName = item.user.nickname,
                userInfo = item.user,
                isReplyToReply = isReplyToReply,
            ),
            replyTargetRevision = state.replyTargetRevision + 1,
            inputFocusRequestId = state.inputFocusRequestId + 1,
        )
    }
}
