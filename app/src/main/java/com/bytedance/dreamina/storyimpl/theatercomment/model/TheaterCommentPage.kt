/*
 * Carries one fetched page of comments, a next-page cursor and a Long total count.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterCommentPage(
    val comments: List<TheaterCommentItem>,
    val nextCursor: String?,
    val totalCount: Long,
)
