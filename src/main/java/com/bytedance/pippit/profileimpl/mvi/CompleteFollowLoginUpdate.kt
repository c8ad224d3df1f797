/*
 * Copies the profile state with blocked reset to false; all other fields stay unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object CompleteFollowLoginUpdate : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(blocked = false)
    }
}
