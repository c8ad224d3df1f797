/*
 * Runs one publish call inside runCatching, choosing publishComment or publishReply by target,
 * then sends the outcome to item, state and event updates on the view model. Both outcomes clear
 * submitting, but only success syncs the count and clears the reply target.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

// Publishes the comment or reply, then replaces the pending item with the result or marks it retryable.
internal suspend fun TheaterCommentViewModel.submitComment(
    target: TheaterCommentSubmitTarget,
    context: TheaterCommentContext,
    content: String,
    user: TheaterCommentUser,
    pendingId: String,
    revision: Long,
    pendingLocalId: String,
    shouldRestoreCount: Boolean,
    restoredCommentCount: Long
) {
    runCatching {
        when (target) {
            // ShortDramaComment needs no root id or reply user; only the two reply targets read
            // them.
            TheaterCommentSubmitTarget.ShortDramaComment -> service.publishComment(context, content, user)
            is TheaterCommentSubmitTarget.RootCommentReply -> service.publishReply(
                context = context,
                rootId = target.rootId ?: error("missing root id"),
                replyTargetId = target.replyId,
                replyUser = target.replyUser ?: error("missing reply target user"),
                content = content,
                user = user
            )

            is TheaterCommentSubmitTarget.SecondLevelCommentReply -> service.publishReply(
                context = context,
                rootId = target.rootId ?: error("missing root id"),
                replyTargetId = target.replyId,
                replyUser = target.replyUser ?: error("missing reply target user"),
                content = content,
                user = user
            )
        }.item
    }.onSuccess { publishedItem ->
        updateComment(pendingId, transform = MergePublishedItem(publishedItem))
        setState(ClearSubmittingAfterSuccess)
        // The count is synced only on success; on failure, restoreCount runs instead, and only
        // when shouldRestoreCount is true.
        syncCountFromStore(context)
        clearSubmittedReplyTarget(
            target = target,
            revision = revision,
            fallbackReplyTargetId = pendingLocalId
        )
    }.onFailure {
        updateComment(pendingId, transform = MarkItemRetryable)
        setState(ClearSubmittingAfterFailure)
        // The caller decides whether the count is rolled back; when this is false, the count is
        // left as it is.
        if (shouldRestoreCount) {
            restoreCount(context, restoredCommentCount)
        }
        sendEvent(TheaterCommentEvent.ShowToast("发送失败，请重试"))
    }
}
