/*
 * Singleton reducer that marks loading as failed, clears isLoadingMore and sets hasMore to false,
 * so the state reports no further pages.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationEvaluateRefreshCycleError : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            loadState = ProfileRelationLoadState.ERROR,
            isLoadingMore = false,
            hasMore = false,
        )
    }
}
