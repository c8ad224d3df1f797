/*
 * Identifies a commenter by uid, with an optional secUid and avatar and two role flags.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

data class TheaterCommentUser(
    val uid: String,
    val secUid: String?,
    val nickname: String,
    val avatarUrl: String?,
    val isAuthor: Boolean,
    val isCurrentUser: Boolean,
)
