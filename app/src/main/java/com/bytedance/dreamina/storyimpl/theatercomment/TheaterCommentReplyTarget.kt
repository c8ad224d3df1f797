/*
 * Reply destination: thread root, answered comment and author, plus whether it answers a reply.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

data class TheaterCommentReplyTarget(
    val rootId: String,
    val replyToCommentId: String,
    val nickname: String,
    val user: TheaterCommentUser,
    val isReplyToReply: Boolean,
)
