/*
 * Carries one page of replies and a next cursor; the total is an Int here, unlike the Long total
 * on comment pages.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterCommentReplyPage(
    val replies: List<TheaterCommentItem>,
    val nextCursor: String?,
    val totalCount: Int,
)
