/*
 * Marks a tab as loading before a fetch: a refresh sets isLoading and clears loadError, while a
 * next-page load sets only isLoadingMore.
 */
package com.bytedance.ralmedor.inspiration.search

class LoadPageTabUpdate(private val refresh: Boolean) : (InspirationSearchTabState) -> InspirationSearchTabState {

    override fun invoke(state: InspirationSearchTabState): InspirationSearchTabState {
        return if (refresh) state.copy(isLoading = true, loadError = false) else state.copy(isLoadingMore = true)
    }
}
