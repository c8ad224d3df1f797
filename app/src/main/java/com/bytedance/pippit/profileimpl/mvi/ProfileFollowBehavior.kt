/*
 * Decides which follow action a relation allows, and reconciles follow mutations with a shared
 * follow-state store using snapshot generations. An attempt records the store generation for a
 * target when it starts. When a mutation finishes, a store snapshot with a strictly higher
 * generation wins over the local relation, or over the published result on success. The remaining
 * helpers merge refreshed user data while keeping a chosen relation, and build a store snapshot
 * from a user.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationResult

/**
 * A follow is valid only from NOT_FOLLOWING or FOLLOWED_BY, and an unfollow only from FOLLOWING or
 * MUTUAL. BLOCKED, SELF and UNKNOWN match neither direction.
 */
internal fun matchesFollowDirection(
    relationState: ProfileRelationState,
    isFollow: Boolean,
): Boolean {
    return if (isFollow) {
        relationState == ProfileRelationState.NOT_FOLLOWING || relationState == ProfileRelationState.FOLLOWED_BY
    } else {
        relationState == ProfileRelationState.FOLLOWING || relationState == ProfileRelationState.MUTUAL
    }
}

internal fun isNotSelfRequest(request: ProfileRouteRequest): Boolean = !request.needsResolution

/**
 * Uses the same grouping as matchesFollowDirection. An unfollow is never returned directly; it
 * always goes through a confirmation action first.
 */
internal fun followAction(relationState: ProfileRelationState): ProfileFollowAction? =
    when (relationState) {
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.FOLLOWED_BY -> ProfileFollowAction.FOLLOW
        ProfileRelationState.FOLLOWING,
        ProfileRelationState.MUTUAL -> ProfileFollowAction.REQUEST_UNFOLLOW_CONFIRMATION
        ProfileRelationState.BLOCKED,
        ProfileRelationState.SELF,
        ProfileRelationState.UNKNOWN -> null
    }

/**
 * Only the three counts come from source; relation and every other field stay as they are on the
 * receiver.
 */
internal fun ProfileUserUiState.applyFollowState(source: ProfileUserUiState): ProfileUserUiState {
    return copy(
        followerCount = source.followerCount,
        followingCount = source.followingCount,
        totalLikeCount = source.totalLikeCount,
    )
}

internal fun withStableRelation(
    base: ProfileUserUiState?,
    refreshed: ProfileUserUiState,
    stableRelation: ProfileRelationState,
): ProfileUserUiState {
    // Passing false keeps base's fields and copies only the counts from refreshed. With a null
    // base, refreshed is used as a whole. Example: base FOLLOWING with 10 followers and refreshed
    // NOT_FOLLOWING with 11 gives 11 followers, and the relation is then set to stableRelation.
    val merged = mergeUserState(base, refreshed, false)
    return merged.copy(relationState = stableRelation)
}

internal fun ProfileAuthorRelationRead.snapshotFromUser(
    user: ProfileUserUiState,
): ProfileFollowStateSnapshot? {
    return resolveSnapshot(
        ProfileFollowStateSnapshot(
            targetSecUid = user.secUid,
            relationState = user.relationState,
            followerCount = user.followerCount,
            updateSource = ProfileFollowStateUpdateSource.CALIBRATED_HEADER,
            targetUid = user.uid,
        ),
    )
}

internal fun createFollowMutationAttempt(
    store: ProfileFollowStateStore,
    targetSecUid: String,
): ProfileFollowMutationAttempt? {
    // A blank or whitespace-only target yields no attempt. A target with no snapshot in the store
    // records generation 0.
    val normalizedTarget = targetSecUid.trim().takeIf { it.isNotEmpty() } ?: return null
    return ProfileFollowMutationAttempt(
        normalizedTarget,
        store.getSnapshotBySecUid(normalizedTarget)?.generation ?: 0L,
    )
}

// A store snapshot newer than the mutation result takes precedence over it.
internal fun resolveFollowSuccessCompletion(
    store: ProfileFollowStateStore,
    result: ProfileFollowMutationResult,
): ProfileFollowSuccessCompletion {
    val newerSnapshot = store.getSnapshotBySecUid(result.targetSecUid)
        ?.takeIf { snapshot -> snapshot.generation > result.publishedSnapshot.generation }
    val effective = newerSnapshot ?: result.publishedSnapshot
    return ProfileFollowSuccessCompletion(
        effective.relationState,
        effective.followerCount,
        effective.generation,
        newerSnapshot,
    )
}

// Falls back to the local relation unless the store changed after the attempt started.
internal fun resolveFollowMutationCompletion(
    store: ProfileFollowStateStore,
    attempt: ProfileFollowMutationAttempt,
    localRelation: ProfileRelationState,
): ProfileFollowMutationCompletion {
    val newerSnapshot = store.getSnapshotBySecUid(attempt.targetSecUid)
        ?.takeIf { snapshot -> snapshot.generation > attempt.storeGeneration }
    return if (newerSnapshot == null) {
        ProfileFollowMutationCompletion(localRelation)
    } else {
        ProfileFollowMutationCompletion(newerSnapshot.relationState, newerSnapshot)
    }
}

internal fun isFollowGenerationUnchanged(expected: Long, latest: Long, invalidated: Boolean): Boolean {
    // Invalidation forces false even when the generations are equal.
    return !invalidated && latest == expected
}

internal fun canStartFollowMutation(mutationInFlight: Boolean): Boolean = !mutationInFlight
