/*
 * Reports a comment's new like count and whether it is liked, keyed by comment id.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterCommentReactionResult(
    val commentId: String,
    val likeCount: Long,
    val isLiked: Boolean,
)
