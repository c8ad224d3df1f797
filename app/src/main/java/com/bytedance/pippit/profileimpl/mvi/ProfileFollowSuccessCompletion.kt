/*
 * Holds the outcome of a successful follow: the relation, count and generation of the effective
 * snapshot, plus any newer store snapshot that superseded it.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal data class ProfileFollowSuccessCompletion(
    val relationState: ProfileRelationState,
    val followerCount: Long?,
    val headerRefreshGeneration: Long,
    val externalSnapshot: ProfileFollowStateSnapshot?,
)
