/*
 * Sets the list to the given items and stores the page's cursor and the hasMore flag for the next
 * load.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileRelationPage

internal class LoadPageContentState(
    private val items: List<ProfileRelationItemUiState>,
    private val page: ProfileRelationPage,
    private val hasMore: Boolean
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        // Empty items give EMPTY, otherwise CONTENT; both loading-more flags are cleared either
        // way.
        return state.copy(
            items = items,
            loadState = if (items.isEmpty()) ProfileRelationLoadState.EMPTY else ProfileRelationLoadState.CONTENT,
            nextCursor = page.nextCursor,
            hasMore = hasMore,
            isLoadingMore = false,
            loadMoreError = false
        )
    }
}
