/*
 * Helpers for follow state: they derive a key for the current account, test a snapshot's relation
 * against an expected followed flag, and pick an error message only when a follow call failed.
 */
@file:JvmName("StoryProfileFollowBridgeKt")

package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.mimenix.core.context.SPIService

// Key for the current account: "guest" when logged out, otherwise prefixed sec_uid or uid.
internal fun resolveAccountKey(): String {
    // A missing account service is treated like a logged-out user.
    val accountService = SPIService.get<IAccountService>() ?: return "guest"
    if (!accountService.isLoggedIn) {
        return "guest"
    }
    // Uses the trimmed avatar URL when it is not blank, and otherwise updateTime, each behind its
    // own prefix.
    return accountService.getAvatarUrl().orEmpty().trim().takeIf { it.isNotEmpty() }?.let { "sec_uid:$it" }
        ?: "uid:${accountService.updateTime}"
}

internal fun isFollowingOrMutual(snapshot: ProfileFollowStateSnapshot): Boolean {
    return snapshot.relationState == ProfileRelationState.FOLLOWING || snapshot.relationState == ProfileRelationState.MUTUAL
}

internal fun isFollowStateMatching(
    snapshot: ProfileFollowStateSnapshot,
    expectedFollowed: Boolean
): Boolean {
    // For example, FOLLOWING with expectedFollowed false does not match.
    return isFollowingOrMutual(snapshot) == expectedFollowed
}

internal fun resolveFailureMessage(
    failed: Boolean,
    error: Throwable?,
    fallbackMessage: String
): String? {
    if (!failed) {
        return null
    }
    // A failure with no Throwable returns fallbackMessage as it is.
    return error?.let { toFollowFailureMessage(it, fallbackMessage) } ?: fallbackMessage
}
