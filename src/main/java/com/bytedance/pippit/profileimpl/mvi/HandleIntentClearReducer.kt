/*
 * Drops any author label hint, leaving the rest of the state as is.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object HandleIntentClearReducer : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(authorLabelHint = null)
    }
}
