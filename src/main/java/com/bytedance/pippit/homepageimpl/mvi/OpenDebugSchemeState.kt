/*
 * Stateless reducer that shows the debug scheme panel by clearing its hidden flag and leaves the
 * rest of the state unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal object OpenDebugSchemeState : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            debugSchemePanel = state.debugSchemePanel.copy(
                isHidden = false
            )
        )
    }
}
