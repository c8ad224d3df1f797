/*
 * Reducer that drops the route presentation signal and keeps all other state fields.
 */
package com.bytedance.pippit.homepageimpl.mvi

private object ClearHomepageUiState : (HomepageUiState) -> HomepageUiState {
    override fun invoke(
        state: HomepageUiState,
    ): HomepageUiState = state.copy(
        routePresentationSignal = null,
    )
}
