/*
 * Decides whether a comment user is the signed-in user: a matching trimmed secUid wins first, then
 * an exact uid match.
 */
@file:JvmName("TheaterCommentCurrentUserResolverKt")

package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

/**
 * 判断 [user] 是否为当前用户：优先按去空白后的 secUid 比对，其次按非空 uid 比对。
 */
internal fun isCurrentUser(
    uid: String, secUid: String?, user: TheaterCommentUser?,
): Boolean {
    if (user == null) return false
    val currentSecUid = secUid?.trim()?.takeIf { it.isNotEmpty() }
    val userSecUid = user.secUid?.trim()?.takeIf { it.isNotEmpty() }
    if (currentSecUid != null && currentSecUid == userSecUid) return true
    // An empty uid never matches, even when user.uid is also empty.
    return uid.isNotEmpty() && uid == user.uid
}
