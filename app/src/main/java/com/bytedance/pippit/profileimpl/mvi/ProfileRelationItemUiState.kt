package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState

/**
 * One row of a following or followers list.
 */
data class ProfileRelationItemUiState(
    val uid: String,
    val secUid: String,
    val nickname: String,
    val avatarUrl: String?,
    val relationState: ProfileRelationState,
)
