/*
 * Reducer that ends a pull refresh which brought no data. It clears the loading flags and the
 * pending request, and raises pullRefreshResetVersion by one, so 3 becomes 4.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal object CompleteUserPullRefreshWithoutData : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            isLoading = false,
            isPullRefreshing = false,
            pullRefreshResetVersion = state.pullRefreshResetVersion + 1,
            pendingPullRefreshRequest = null,
        )
    }
}
