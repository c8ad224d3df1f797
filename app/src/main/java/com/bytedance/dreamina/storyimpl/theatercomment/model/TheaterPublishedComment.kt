/*
 * Wraps one TheaterCommentItem as its own result type for a published comment.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterPublishedComment(
    val item: TheaterCommentItem,
)
