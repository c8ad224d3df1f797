/*
 * Shows the clicked author label as a hint and clears the loading flag; the intent must be a
 * ClickAuthorLabel, or the cast throws.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class HandleIntentAuthorLabelReducer(
    private val intent: ProfileIntent,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            isLoading = false,
            authorLabelHint = (intent as ProfileIntent.ClickAuthorLabel).label,
        )
    }
}
