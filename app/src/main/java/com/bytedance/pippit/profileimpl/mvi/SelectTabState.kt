/*
 * Switches to another relation tab and resets paging to a fresh LOADING state with no items,
 * cursor or error.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class SelectTabState(
    private val tab: ProfileRelationTab
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        // The sort order becomes whatever sortOrderForTab gives for the new tab, and any pending
        // order is dropped.
        val order = sortOrderForTab(tab)
        return state.copy(
            selectedTab = tab,
            items = emptyList(),
            loadState = ProfileRelationLoadState.LOADING,
            nextCursor = null,
            hasMore = false,
            isLoadingMore = false,
            loadMoreError = false,
            sortOrder = order,
            pendingSortOrder = null,
            isSortMenuVisible = false
        )
    }
}
