/*
 * Reducer that replaces the page's top bar with the captured value. Passing null clears it.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class UpdateCommercialTopBarReducer(
    private val topBar: HomepageCommercialTopBarState?,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            page = state.page.copy(topBar = topBar),
        )
    }
}
