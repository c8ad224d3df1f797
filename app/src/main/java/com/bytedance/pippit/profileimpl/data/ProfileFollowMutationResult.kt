/*
 * Records one completed follow write: the target, the requested direction, its intent generation,
 * the resulting relation state and the snapshot published for it.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfileFollowMutationResult(
    val targetSecUid: String,
    val shouldFollow: Boolean,
    val intentGeneration: Long,
    val relationState: ProfileRelationState,
    val publishedSnapshot: ProfileFollowStateSnapshot,
)
