/*
 * Ends a tab's load by clearing both loading flags and marking it loaded. loadError is set only
 * when a refresh leaves the tab with no results.
 */
package com.bytedance.ralmedor.inspiration.search

class LoadingTabUpdate(private val refresh: Boolean) : (InspirationSearchTabState) -> InspirationSearchTabState {

    override fun invoke(state: InspirationSearchTabState): InspirationSearchTabState {
        return state.copy(isLoading = false, isLoadingMore = false, loadError = refresh && state.results.isEmpty(), hasLoaded = true)
    }
}
