/*
 * Wraps a supplied state transform so it can be passed as an updater; invoking it just applies
 * that transform.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class Phase2NavigationStateUpdater(
    private val transform: (ProfileUiState) -> ProfileUiState,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return transform(state)
    }
}
