package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState

/**
 * Applies the relation after a follow login; userState stays null if it was never loaded.
 */
internal class CompleteFollowLoginReducer(
    private val relationState: ProfileRelationState,
    private val followAction: ProfileFollowAction,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        // The relation is stored both on the user block (if loaded) and on the page state.
        val userState = state.userState?.copy(relationState = relationState)
        // Pending stays set only for FOLLOW; any other action clears it.
        return state.copy(
            userState = userState,
            relationState = relationState,
            isFollowPending = followAction == ProfileFollowAction.FOLLOW,
        )
    }
}
