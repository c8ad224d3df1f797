/*
 * Reducer for a follow mutation completion without a follower count: it sets the relation state on
 * the user state and at the top level and clears the in-flight flag.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileViewModelUpdateFollow22(
    private val completion: ProfileFollowMutationCompletion
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        val relationState = completion.relationState
        return state.copy(
            userState = state.userState?.copy(relationState = relationState),
            relationState = relationState,
            isFollowMutationInFlight = false
        )
    }
}
