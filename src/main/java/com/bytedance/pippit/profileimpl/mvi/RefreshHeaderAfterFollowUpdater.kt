/*
 * Produces the state applied once the header is refreshed after a follow: the header becomes
 * CONTENT, the user and relation state are replaced, and the unavailable reason is cleared.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileHeaderData

internal class RefreshHeaderAfterFollowUpdater(
    private val data: ProfileHeaderData,
    private val user: ProfileUserUiState,
    private val relationState: ProfileRelationState,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            headerLoadState = ProfileHeaderLoadState.CONTENT,
            user = user,
            characterSummary = data.characterSummary.takeIf { relationState != ProfileRelationState.BLOCKED },
            relationState = relationState,
            unavailableReason = null,
        )
    }
}
