/*
 * Reducer that marks the homepage as loading, for a first load or a refresh, with errors cleared.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class LoadHomepageStateReducer(
    private val isRefresh: Boolean,
    private val model: HomepageViewModel,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        val currentSurfaceState = state.page
        // On a first load with no content yet, rebuild the page from its top bar.
        val nextSurfaceState = if (!isRefresh &&
            currentSurfaceState.inspirations.isEmpty() &&
            currentSurfaceState.sugPrompts.isEmpty()
        ) {
            model.p1gViewStateBuilder.build(currentSurfaceState.topBar)
        } else {
            // Otherwise the page is kept as is; for example, a first load with three inspirations
            // already present skips the rebuild.
            currentSurfaceState
        }
        // Both error fields are reset together at the start of the load.
        return state.copy(
            isLoading = true,
            isRefresh = isRefresh,
            hasLoadError = false,
            page = nextSurfaceState,
            loadError = null,
        )
    }
}
