/*
 * One user in a relation list: uid, sec uid, optional nickname and avatar, and their relation
 * state.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfileRelationUser(
    val uid: String,
    val secUid: String,
    val nickname: String?,
    val avatarUrl: String?,
    val relationState: ProfileRelationState
)
