/*
 * Declares two suspending writes that set following or unfollowing of a target secUid and return
 * the resulting relation state.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

interface ProfileFollowMutationWriter {
    suspend fun writeMutation(targetSecUid: String, shouldFollow: Boolean): ProfileRelationState

    suspend fun writeFollowState(targetSecUid: String, shouldFollow: Boolean): ProfileRelationState
}
