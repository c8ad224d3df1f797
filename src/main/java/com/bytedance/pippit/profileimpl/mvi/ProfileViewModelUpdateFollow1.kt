/*
 * Reducer that marks a follow mutation as in flight and leaves other state unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileViewModelUpdateFollow1 : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(isFollowMutationInFlight = true)
    }
}
