/*
 * Immutable relation record keyed by targetSecUid; omitted fields default to a MUTATION source at
 * generation 0 with no follower count or uid.
 */
package com.bytedance.pippit.profileapi.follow

import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfileFollowStateSnapshot(
    val targetSecUid: String,
    val relationState: ProfileRelationState,
    val followerCount: Long? = null,
    val updateSource: ProfileFollowStateUpdateSource = ProfileFollowStateUpdateSource.MUTATION,
    val generation: Long = 0L,
    val targetUid: String? = null
)
