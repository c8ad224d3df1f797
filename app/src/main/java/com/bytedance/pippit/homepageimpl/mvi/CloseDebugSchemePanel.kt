/*
 * Reducer that hides the debug scheme panel and keeps the panel's other fields unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal object CloseDebugSchemePanel : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(debugSchemePanel = state.debugSchemePanel.copy(isVisible = false))
    }
}
