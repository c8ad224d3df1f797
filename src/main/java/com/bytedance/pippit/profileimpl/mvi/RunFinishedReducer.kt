/*
 * Marks loading as finished by clearing isLoading, leaving every other field, including error,
 * unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

object RunFinishedReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(isLoading = false)
    }
}
