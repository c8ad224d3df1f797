/*
 * Singleton reducer clearing both isRefreshing and isLoadingMore while keeping loadState, hasMore
 * and every other field as they are.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationLoadPageReset : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            isRefreshing = false,
            isLoadingMore = false,
        )
    }
}
