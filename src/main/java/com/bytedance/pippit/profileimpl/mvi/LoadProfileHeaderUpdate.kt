/*
 * Reducer that writes a successfully loaded header into the UI state; the follower count and
 * relation passed in by LoadProfileTask replace the values carried in the header's user, and the
 * top-level relationState is set to the same value.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.data.ProfileHeaderData

internal class LoadProfileHeaderUpdate(
    private val header: ProfileHeaderData,
    private val followerCount: Long?,
    private val relationState: ProfileRelationState,
    private val model: ProfileViewModel,
    private val request: ProfileRouteRequest,
    private val identity: ProfilePageIdentity
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            headerPhase = header.phase,
            headerLoadState = ProfileHeaderLoadState.CONTENT,
            summary = header.characterSummary,
            identity = identity,
            profileUser = header.user.copy(
                followerCount = followerCount,
                relationState = relationState
            ),
            relationState = relationState,
            followPending = model.followLoginContinuation.isPendingFor(request.targetSecUid.orEmpty()),
            unavailableReason = null
        )
    }
}
