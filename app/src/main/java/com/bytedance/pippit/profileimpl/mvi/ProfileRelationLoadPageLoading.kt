/*
 * Singleton reducer that sets loadState to LOADING and hasMore to false, leaving isLoadingMore and
 * all other fields unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationLoadPageLoading : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            loadState = ProfileRelationLoadState.LOADING,
            hasMore = false,
        )
    }
}
