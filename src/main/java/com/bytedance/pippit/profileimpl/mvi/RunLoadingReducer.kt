/*
 * Marks a request as started: sets isLoading and clears any error left by an earlier failure.
 */
package com.bytedance.pippit.profileimpl.mvi

object RunLoadingReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(isLoading = true, error = null)
    }
}
