/*
 * Declares the suspend backend for theater comments. It pages top-level comments and the replies
 * under a root by cursor and page size, and it publishes comments and replies. It can like, unlike
 * or delete a comment and batch-fetch like counts. Every call except fetchLikeCounts takes a
 * TheaterCommentContext. Each method declares JSONException, so callers should expect a response
 * parsing failure as well as a network failure.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentDeleteResult
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentPage
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentReactionResult
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentReplyPage
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterPublishedComment
import org.json.JSONException

interface TheaterCommentService {
    @Throws(JSONException::class)
    suspend fun fetchComments(
        context: TheaterCommentContext,
        cursor: String?,
        pageSize: Int
    ): TheaterCommentPage

    @Throws(JSONException::class)
    suspend fun publishComment(
        context: TheaterCommentContext,
        text: String,
        currentUser: TheaterCommentUser?
    ): TheaterPublishedComment

    @Throws(JSONException::class)
    suspend fun fetchReplies(
        context: TheaterCommentContext,
        rootId: String,
        cursor: String?,
        pageSize: Int
    ): TheaterCommentReplyPage

    /**
     * The reply is placed under rootId, and replyTargetId and replyUser are nullable.
     */
    @Throws(JSONException::class)
    suspend fun publishReply(
        context: TheaterCommentContext,
        rootId: String,
        replyTargetId: String?,
        replyUser: TheaterCommentUser?,
        content: String,
        user: TheaterCommentUser?
    ): TheaterPublishedComment

    @Throws(JSONException::class)
    suspend fun likeComment(
        context: TheaterCommentContext,
        commentId: String
    ): TheaterCommentReactionResult

    /**
     * Batch lookup keyed by comment id.
     */
    @Throws(JSONException::class)
    suspend fun fetchLikeCounts(inspirationIds: List<String>): Map<String, Long>

    @Throws(JSONException::class)
    suspend fun unlikeComment(
        context: TheaterCommentContext,
        commentId: String
    ): TheaterCommentReactionResult

    @Throws(JSONException::class)
    suspend fun deleteComment(
        context: TheaterCommentContext,
        commentId: String
    ): TheaterCommentDeleteResult
}
