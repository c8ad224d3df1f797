/*
 * Delegates to onPageVisibilityChanged with the state, the intent cast to PageVisibilityChanged
 * and the view model's tracking session; any other intent type makes the cast throw.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class HandleIntentVisibilityReducer(
    private val intent: ProfileIntent,
    private val model: ProfileViewModel,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return onPageVisibilityChanged(
            state,
            intent as ProfileIntent.PageVisibilityChanged,
            model.trackingSession,
        )
    }
}
