/*
 * Marks a follow as pending as soon as the follow button is clicked.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object HandleFollowClickReducer : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(isFollowPending = true)
    }
}
