/*
 * Pairs a target uid with the relation state read for it.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfileFollowRelationResult(
    val targetUid: String,
    val relationState: ProfileRelationState,
)
