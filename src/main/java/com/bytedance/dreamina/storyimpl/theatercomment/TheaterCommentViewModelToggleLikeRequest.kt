/*
 * Sends a like or unlike request for one comment, chosen by targetLiked. On failure it rolls that
 * comment back to the like fields of source and posts a toast event whose message matches the
 * attempted action.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import kotlin.coroutines.cancellation.CancellationException

suspend fun toggleLikeRequest(viewModel: TheaterCommentViewModel, context: TheaterCommentContext, targetCommentId: String, targetLiked: Boolean, source: TheaterCommentItem) {
    val result = runCatching {
        if (targetLiked) {
            viewModel.service.likeComment(context, targetCommentId)
        } else {
            viewModel.service.unlikeComment(context, targetCommentId)
        }
    }
    // Cancellation is rethrown so the coroutine still cancels, instead of being treated as a
    // failed request and rolled back.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // Any other exception triggers the rollback; success leaves the current item untouched.
    if (result.exceptionOrNull() != null) {
        viewModel.updateComment(targetCommentId) { item -> TheaterCommentViewModelToggleLikeUpdate(source).invoke(item) }
        viewModel.sendEvent(TheaterCommentEvent.ShowToast(if (targetLiked) "点赞失败，请重试" else "取消点赞失败，请重试"))
    }
}
