package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal data class ProfileFollowMutationCompletion(
    val relationState: ProfileRelationState,
    val externalSnapshot: ProfileFollowStateSnapshot? = null,
) {
    /**
     * Refresh only when no newer store snapshot supplied the relation.
     */
    val shouldRefreshSnapshot: Boolean get() = externalSnapshot == null

    /**
     * A failure is reported only when no newer store snapshot replaced the relation.
     */
    val shouldShowError: Boolean get() = externalSnapshot == null
}
