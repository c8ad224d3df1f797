/*
 * Flips the loading flag, so true becomes false, and clears any author label hint.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object HandleIntentToggleReducer : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(isLoading = !state.isLoading, authorLabelHint = null)
    }
}
