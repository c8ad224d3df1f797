/*
 * Reducer for a successful follow change that carries a follower count: it writes the completion's
 * relation state and count into the UI state and clears the in-flight flag.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileViewModelUpdateFollow21(
    private val completion: ProfileFollowSuccessCompletion
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        val relationState = completion.relationState
        // If userState is null, it stays null but the top-level relationState is still set; a null
        // count in the completion keeps the previous follower count.
        return state.copy(
            userState = state.userState?.copy(
                relationState = completion.relationState,
                followerCount = completion.followerCount ?: state.userState?.followerCount
            ),
            relationState = relationState,
            isFollowMutationInFlight = false
        )
    }
}
