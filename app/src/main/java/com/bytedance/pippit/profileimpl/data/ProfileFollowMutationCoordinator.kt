/*
 * Declares the contract for applying follow and unfollow changes alongside a follower-count flow.
 * It also provides a helper that predicts a snapshot's follower count after a relation change.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import kotlinx.coroutines.flow.StateFlow

internal interface ProfileFollowMutationCoordinator {
    val followCountFlow: StateFlow<Long>
    suspend fun applyFollowMutation(secUid: String, shouldFollow: Boolean): ProfileFollowMutationResult
    suspend fun applyUnfollowMutation(secUid: String, shouldFollow: Boolean): ProfileFollowMutationResult
}

/**
 * Maps a relation to whether the viewer follows the target. SELF and UNKNOWN give null, which
 * leaves the count unchanged.
 */
private fun ProfileRelationState.toFollowFlag(): Boolean? = when (this) {
    ProfileRelationState.FOLLOWING,
        ProfileRelationState.MUTUAL,
        -> true

    ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.FOLLOWED_BY,
        ProfileRelationState.BLOCKED,
        -> false

    ProfileRelationState.SELF,
        ProfileRelationState.UNKNOWN,
        -> null
}

fun ProfileFollowStateSnapshot?.adjustFollowerCount(
    targetState: ProfileRelationState,
): Long? {
    val currentSnapshot = this ?: return null
    val currentCount = currentSnapshot.followerCount ?: return null
    val previousFollowing = currentSnapshot.relationState.toFollowFlag() ?: return currentCount
    val targetFollowing = targetState.toFollowFlag() ?: return currentCount
    if (previousFollowing == targetFollowing) {
        return currentCount
    }
    // Only a real flip moves the count, by one and never below zero. For example, 5 going
    // NOT_FOLLOWING to MUTUAL gives 6, and 0 going FOLLOWING to BLOCKED stays 0.
    return (currentCount + if (targetFollowing) 1L else -1L).coerceAtLeast(0L)
}
