/*
 * Reducer recording a failed page load and clearing isLoadingMore. hasMore is set to !refresh, so
 * a failed refresh yields false and a failed append yields true.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileRelationLoadPageError(
    private val refresh: Boolean,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            loadState = ProfileRelationLoadState.ERROR,
            isLoadingMore = false,
            hasMore = !refresh,
        )
    }
}
