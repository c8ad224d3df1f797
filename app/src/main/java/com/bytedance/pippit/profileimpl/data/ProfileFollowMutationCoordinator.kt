package com.bytedance.pippit.profileimpl.data

import kotlinx.coroutines.flow.StateFlow

/**
 * The follow count is a StateFlow, so new collectors get the latest value.
 */
internal interface ProfileFollowMutationCoordinator {
    val followCountFlow: StateFlow<Long>
    suspend fun applyFollowMutation(secUid: String, shouldFollow: Boolean): ProfileFollowMutationResult
    suspend fun applyUnfollowMutation(secUid: String, shouldFollow: Boolean): ProfileFollowMutationResult
}
